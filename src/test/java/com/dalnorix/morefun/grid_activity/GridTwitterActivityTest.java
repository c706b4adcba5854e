package com.dalnorix.morefun.grid_activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridTwitterActivityTest {

	/** nothing in the app starts it: started as a caller would, with no extras */
	@Test
	public void startsAndShowsItsScreen() {
		// setup() takes the activity through create, start, resume and visible, so isShown below
		// reflects a laid-out screen.
		GridTwitterActivity activity = Robolectric.buildActivity(GridTwitterActivity.class).setup().get();
		View list = activity.findViewById(android.R.id.list);
		assertTrue(list instanceof ListView);
		assertTrue(list.isShown());
		// Fails if the activity ends itself when started with no extras.
		assertFalse(activity.isFinishing());
	}
}
