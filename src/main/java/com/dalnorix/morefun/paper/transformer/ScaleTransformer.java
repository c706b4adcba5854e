package com.dalnorix.morefun.paper.transformer;

import android.view.View;

/** Scales the draggable view while it is dragged. */
public class ScaleTransformer extends Transformer {

    public ScaleTransformer(View alwaysDraggable, View draggable, View dragger) {
        super(alwaysDraggable, draggable, dragger);
    }
}
