package com.dalnorix.morefun.paper.transformer;

import android.view.View;

/** Resizes the draggable view while it is dragged. */
public class ResizeTransformer extends Transformer {

    public ResizeTransformer(View alwaysDraggable, View draggable, View dragger) {
        super(alwaysDraggable, draggable, dragger);
    }
}
