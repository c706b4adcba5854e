package com.dalnorix.morefun.fragments;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Detects flings and double taps and reports them to a SimpleGestureListener
 * as a swipe direction (SWIPE_UP, SWIPE_DOWN, SWIPE_LEFT, SWIPE_RIGHT).
 * The touch events are handed in through onTouchEvent(MotionEvent).
 */
public class SimpleGestureFilter extends GestureDetector.SimpleOnGestureListener {

	public final static int SWIPE_UP = 1;
	public final static int SWIPE_DOWN = 2;
	public final static int SWIPE_LEFT = 3;
	public final static int SWIPE_RIGHT = 4;

	// same limits as the flings checked in the fragments
	private final static int SWIPE_MIN_DISTANCE_Y = 50;
	private final static int SWIPE_MIN_DISTANCE_X = 120;
	private final static int SWIPE_MIN_VELOCITY_X = 200;

	private Activity context;
	private GestureDetector detector;
	private SimpleGestureListener listener;

	public SimpleGestureFilter(Activity context, SimpleGestureListener sgl) {
		this.context = context;
		this.detector = new GestureDetector(context, this);
		this.listener = sgl;
	}

	/** Pass a touch event to the detector; returns true when it was used. */
	public boolean onTouchEvent(MotionEvent event) {
		return this.detector.onTouchEvent(event);
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		if (e1 == null || e2 == null) {
			return false;
		}

		float distanceX = e2.getX() - e1.getX();
		float distanceY = e2.getY() - e1.getY();

		if (Math.abs(distanceY) >= Math.abs(distanceX)) {
			// vertical swipe
			if (Math.abs(distanceY) > SWIPE_MIN_DISTANCE_Y) {
				if (distanceY < 0) {
					this.listener.onSwipe(SWIPE_UP);
				} else {
					this.listener.onSwipe(SWIPE_DOWN);
				}
				return true;
			}
		} else {
			// horizontal swipe
			if (Math.abs(distanceX) > SWIPE_MIN_DISTANCE_X && Math.abs(velocityX) > SWIPE_MIN_VELOCITY_X) {
				if (distanceX < 0) {
					this.listener.onSwipe(SWIPE_LEFT);
				} else {
					this.listener.onSwipe(SWIPE_RIGHT);
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		this.listener.onDoubleTap();
		return true;
	}

	public interface SimpleGestureListener {
		void onSwipe(int direction);
		void onDoubleTap();
	}
}
