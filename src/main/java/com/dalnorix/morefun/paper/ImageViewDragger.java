/*
 * An ImageView that hands each touch event it receives, together with itself, to an
 * ImageDragListener and then declines to consume it.
 */
package com.dalnorix.morefun.paper;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

public class ImageViewDragger extends ImageView {
    private static final String TAG = "ImageViewDragger";

    public ImageViewDragger(Context context) {
        super(context);
    }

    public ImageViewDragger(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewDragger(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // pass the events to the parent
        Log.d(TAG, "on touch: drag");

        // setListener must be called before the first touch, since a null listener here throws
        // NullPointerException.
        listener.onDrag(event,this);
        // Returning false on ACTION_DOWN means this view is not sent the rest of that gesture, so
        // later events go to the parent instead.
        return false;
    }

    public interface ImageDragListener {
        void onDrag(MotionEvent event, ImageView imageView);

    }

    public void setListener(ImageDragListener listener) {
        this.listener = listener;
    }

    private ImageDragListener listener;
}
