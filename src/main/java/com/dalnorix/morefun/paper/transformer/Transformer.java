package com.dalnorix.morefun.paper.transformer;

import android.view.View;

/** Changes the draggable view while it is dragged; TransformerFactory picks the kind. */
public abstract class Transformer {

    private final View alwaysDraggable;
    private final View draggable;
    private final View dragger;

    public Transformer(View alwaysDraggable, View draggable, View dragger) {
        this.alwaysDraggable = alwaysDraggable;
        this.draggable = draggable;
        this.dragger = dragger;
    }
}
