/*
 * Returns a new ResizeTransformer when isResizeDrag is true and a new ScaleTransformer otherwise,
 * passing both the same three views in the same order.
 */
package com.dalnorix.morefun.paper.transformer;

import android.view.View;

public class TransformerFactory {
    public Transformer getTransformer(boolean isResizeDrag, View alwaysDraggable,
                                      final View draggable, View dragger){
        return isResizeDrag ? new ResizeTransformer(alwaysDraggable,draggable, dragger)
                : new ScaleTransformer(alwaysDraggable,draggable, dragger);
    }
}
