package com.dalnorix.morefun.paper.transformer;

import android.view.View;

public class TransformerFactory {
    public Transformer getTransformer(boolean isResizeDrag, View alwaysDrapable,
                                      final View draggable, View dragger){
        Transformer transformer = isResizeDrag ? new ResizeTransformer(alwaysDrapable,draggable, dragger)
                : new ScaleTransformer(alwaysDrapable,draggable, dragger);

        return transformer;
    }
}
