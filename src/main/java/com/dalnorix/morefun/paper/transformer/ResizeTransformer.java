package com.dalnorix.morefun.paper.transformer;

import android.view.View;
import android.view.ViewGroup;

/**
 * Shrinks the draggable view by changing its layout width and height,
 * keeping its right edge where it was.
 */
public class ResizeTransformer extends Transformer {

    public ResizeTransformer(View alwaysDraggable, View draggable, View dragger) {
        super(alwaysDraggable, draggable, dragger);
    }

    @Override
    public void updatePosition(float verticalDragOffset) {
        // the view keeps its left edge in the layout: move it so its right edge stays
        int newWidth = getScaledWidth(clamp(verticalDragOffset));
        getDraggable().setTranslationX(getOriginalWidth() - newWidth);
    }

    @Override
    public void updateScale(float verticalDragOffset) {
        float offset = clamp(verticalDragOffset);
        ViewGroup.LayoutParams layoutParams = getDraggable().getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        layoutParams.width = getScaledWidth(offset);
        layoutParams.height = getScaledHeight(offset);
        getDraggable().setLayoutParams(layoutParams);
    }

    private int getScaledWidth(float offset) {
        return (int) (getOriginalWidth() * (1 - offset / getXScaleFactor()));
    }

    private int getScaledHeight(float offset) {
        return (int) (getOriginalHeight() * (1 - offset / getYScaleFactor()));
    }
}
