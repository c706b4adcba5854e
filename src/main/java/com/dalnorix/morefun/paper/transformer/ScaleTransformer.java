package com.dalnorix.morefun.paper.transformer;

import android.view.View;

/**
 * Shrinks the draggable view with setScaleX/setScaleY towards its bottom
 * right corner; its layout size stays the same.
 */
public class ScaleTransformer extends Transformer {

    public ScaleTransformer(View alwaysDraggable, View draggable, View dragger) {
        super(alwaysDraggable, draggable, dragger);
    }

    @Override
    public void updatePosition(float verticalDragOffset) {
        // scale around the bottom right corner
        getDraggable().setPivotX(getDraggable().getWidth());
        getDraggable().setPivotY(getDraggable().getHeight());
    }

    @Override
    public void updateScale(float verticalDragOffset) {
        float offset = clamp(verticalDragOffset);
        getDraggable().setScaleX(1 - offset / getXScaleFactor());
        getDraggable().setScaleY(1 - offset / getYScaleFactor());
    }
}
