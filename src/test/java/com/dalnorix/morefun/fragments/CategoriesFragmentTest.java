package com.dalnorix.morefun.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnorix.morefun.LocalServices;
import com.dalnorix.morefun.R;
import com.dalnorix.morefun.activity.LocationDetailActivity;
import com.dalnorix.morefun.activity.ScreenSlideManila;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoriesFragmentTest {

	@Test
	public void tapOrSwipeUpOnEachCategoryOpensThePagerOnItsPageAndBackReturns() throws Exception {
		final LocationDetailActivity activity = LocalServices.openDestination("#Manila");
		final View holder = activity.findViewById(R.id.fragmentHolder);
		int[] images = {R.id.imageViewShopping, R.id.imageViewFood, R.id.imageViewCulture, R.id.imageViewTalkPinoy, R.id.imageViewFun};
		String[] titles = {"Shopping", "Food", "Culture", "Talk", "Fun"};
		// Even pages (0, 2, 4) are tapped and odd pages (1, 3) are swiped, so both gestures open
		// the pager.
		for (int page = 0; page < images.length; page++) {
			if (page % 2 == 0) {
				tap(holder.findViewById(images[page]));
			} else {
				swipeUp(holder.findViewById(images[page]));
			}
			LocalServices.waitFor(() -> LocalServices.shownPage(holder) != null);
			assertTrue(holderFragment(activity) instanceof ScreenSlideManila);
			// The pager opens on the page of the image touched, in the order of the images array.
			assertEquals(page, ((ViewPager) holder.findViewById(R.id.pagers)).getCurrentItem());
			assertEquals(titles[page], ((TextView) LocalServices.shownPage(holder).findViewById(R.id.titlebar_title)).getText().toString());

			// Back must return to the category grid and remove the pager entirely.
			activity.onBackPressed();
			LocalServices.waitFor(() -> holderFragment(activity) instanceof CategoriesFragment);
			assertNull(holder.findViewById(R.id.pagers));
			// The image must be drawn and the layout settled before heights are compared;
			// otherwise both could still read 0.
			LocalServices.waitFor(() -> ((ImageView) holder.findViewById(R.id.imageViewFun)).getDrawable() != null && !holder.isLayoutRequested());
			// After returning, the Fun image, the last one, still fits within the holder.
			assertTrue(holder.getHeight() >= holder.findViewById(R.id.imageViewFun).getHeight());
		}
	}

	/** a tap as a finger gives it: down and up on the same spot */
	private static void tap(View view) {
		// Down and up share one point and are 50 ms apart.
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
	}

	/** a finger drawn upwards (and a little sideways) over the view */
	private static void swipeUp(View view) {
		long t = SystemClock.uptimeMillis();
		// The finger rises from y 180 to y 60, 120 px upward, and drifts 25 px sideways.
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 180, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 30, 130, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 40, 80, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 45, 60, 0));
	}

	private static Fragment holderFragment(LocationDetailActivity activity) {
		return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentHolder);
	}
}
