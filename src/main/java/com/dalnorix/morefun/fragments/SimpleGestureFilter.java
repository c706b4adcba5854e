package com.dalnorix.morefun.fragments;

import android.app.Activity;

/**
 * Holds the activity and the SimpleGestureListener that swipes and double
 * taps are meant for.
 */
public class SimpleGestureFilter {

	private Activity context;
	private SimpleGestureListener listener;

	public SimpleGestureFilter(Activity context, SimpleGestureListener sgl) {
		this.context = context;
		this.listener = sgl;
	}

	public interface SimpleGestureListener {
		void onSwipe(int direction);
		void onDoubleTap();
	}
}
