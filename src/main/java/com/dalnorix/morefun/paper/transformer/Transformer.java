package com.dalnorix.morefun.paper.transformer;

import android.view.View;

/**
 * Changes the draggable view while it is dragged between maximized
 * (offset 0) and minimized (offset 1). The subclasses either scale the view
 * (ScaleTransformer) or change its size (ResizeTransformer).
 */
public abstract class Transformer {

    private static final float DEFAULT_SCALE_FACTOR = 2f;

    private final View alwaysDraggable;
    private final View draggable;
    private final View dragger;

    private float xScaleFactor = DEFAULT_SCALE_FACTOR;
    private float yScaleFactor = DEFAULT_SCALE_FACTOR;

    private int originalWidth;
    private int originalHeight;

    public Transformer(View alwaysDraggable, View draggable, View dragger) {
        this.alwaysDraggable = alwaysDraggable;
        this.draggable = draggable;
        this.dragger = dragger;
    }

    /** Moves the draggable view for a vertical drag offset from 0 (maximized) to 1 (minimized). */
    public abstract void updatePosition(float verticalDragOffset);

    /** Scales or resizes the draggable view for a vertical drag offset from 0 to 1. */
    public abstract void updateScale(float verticalDragOffset);

    public View getAlwaysDraggable() {
        return alwaysDraggable;
    }

    public View getDraggable() {
        return draggable;
    }

    public View getDragger() {
        return dragger;
    }

    public float getXScaleFactor() {
        return xScaleFactor;
    }

    public void setXScaleFactor(float xScaleFactor) {
        this.xScaleFactor = xScaleFactor;
    }

    public float getYScaleFactor() {
        return yScaleFactor;
    }

    public void setYScaleFactor(float yScaleFactor) {
        this.yScaleFactor = yScaleFactor;
    }

    /** Width of the draggable view before the first change. */
    public int getOriginalWidth() {
        if (originalWidth == 0) {
            originalWidth = draggable.getWidth();
        }
        return originalWidth;
    }

    /** Height of the draggable view before the first change. */
    public int getOriginalHeight() {
        if (originalHeight == 0) {
            originalHeight = draggable.getHeight();
        }
        return originalHeight;
    }

    /** Clamps a drag offset to the range 0..1. */
    protected float clamp(float verticalDragOffset) {
        return Math.max(0f, Math.min(1f, verticalDragOffset));
    }
}
