package sk.quarizo.bottombardrawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.dalnorix.morefun.LocalServices;
import com.dalnorix.morefun.R;
import com.dalnorix.morefun.activity.LocationDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BottomBarDrawerLayoutTest {

	@Test
	public void aTapOnTheBarOpensAndClosesTheDrawerAndFunIn24HClosesIt() throws Exception {
		LocationDetailActivity activity = LocalServices.openDestination("#Manila");
		final BottomBarDrawerLayout drawerLayout = (BottomBarDrawerLayout) activity.findViewById(R.id.bottomDrawerLayout);
		ImageView arrow = (ImageView) activity.findViewById(R.id.imageViewArrow);
		// Heights are 0 until the first layout pass. Measuring before it would make closedTop and
		// range meaningless.
		LocalServices.waitFor(() -> drawerLayout.getHeight() > 0);
		View drawer = activity.findViewById(R.id.frameLayoutDrawerHolder);
		int closedTop = drawer.getTop();

		tapOnBar(drawerLayout, drawer);
		assertTrue(drawerLayout.isDrawerOpen());
		assertTrue(drawer.getTop() < closedTop);
		assertEquals(R.drawable.btn_arrow_down_hide_options, imageOf(arrow));

		tapOnBar(drawerLayout, drawer);
		assertFalse(drawerLayout.isDrawerOpen());
		assertEquals(closedTop, drawer.getTop());
		assertEquals(R.drawable.btn_arrow_up_options, imageOf(arrow));

		tapOnBar(drawerLayout, drawer);
		assertTrue(drawerLayout.isDrawerOpen());
		// Picking a grid option while the drawer is open must close it and turn the arrow back up.
		shadowOf((GridView) activity.findViewById(R.id.gridViewOptions)).performItemClick(3);
		assertFalse(drawerLayout.isDrawerOpen());
		assertEquals(R.drawable.btn_arrow_up_options, imageOf(arrow));
	}

	@Test
	public void onlyTheBarMovesTheDrawerAndADragOpensItOnlyPastHalfway() throws Exception {
		LocationDetailActivity activity = LocalServices.openDestination("#Cebu");
		final BottomBarDrawerLayout drawerLayout = (BottomBarDrawerLayout) activity.findViewById(R.id.bottomDrawerLayout);
		ImageView arrow = (ImageView) activity.findViewById(R.id.imageViewArrow);
		LocalServices.waitFor(() -> drawerLayout.getHeight() > 0);
		View drawer = activity.findViewById(R.id.frameLayoutDrawerHolder);
		int closedTop = drawer.getTop();
		// How far the drawer travels: its full height minus the bar, which stays visible when
		// closed. The open top is closedTop - range.
		int range = drawer.getHeight() - drawerLayout.getBottomBarHeight();

		// A touch 100 px above the drawer is off the bar and must not open it.
		touch(drawerLayout, drawer.getTop() - 100, drawer.getTop() - 100);
		assertFalse(drawerLayout.isDrawerOpen());

		float onBar = drawer.getTop() + 5;
		// A quarter of the range falls short of halfway, so on release the drawer returns to
		// closedTop.
		touch(drawerLayout, onBar, onBar - range / 4f);
		assertFalse(drawerLayout.isDrawerOpen());
		assertEquals(closedTop, drawer.getTop());
		assertEquals(R.drawable.btn_arrow_up_options, imageOf(arrow));

		// Three quarters passes halfway, so the drawer settles fully open at closedTop - range.
		touch(drawerLayout, onBar, onBar - range * 3 / 4f);
		assertTrue(drawerLayout.isDrawerOpen());
		assertEquals(closedTop - range, drawer.getTop());
		assertEquals(R.drawable.btn_arrow_down_hide_options, imageOf(arrow));
	}

	private static void tapOnBar(View drawerLayout, View drawer) {
		// 5 px below the drawer's top edge lands on the bar, the only part that moves the drawer.
		float y = drawer.getTop() + 5;
		touch(drawerLayout, y, y);
	}

	/** a finger put down at fromY and lifted at toY, moving there in small steps */
	private static void touch(View drawerLayout, float fromY, float toY) {
		// x is the middle of the layout, so only y varies.
		float x = drawerLayout.getWidth() / 2f;
		long start = SystemClock.uptimeMillis();
		drawerLayout.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, fromY, 0));
		// When fromY == toY no moves are sent, and a tap is just a down and an up.
		for (int step = 1; step <= 10 && fromY != toY; step++) {
			// Ten even steps, e.g. from 500 to 300: 480, 460, ... 300. The last move already
			// reaches toY.
			float y = fromY + (toY - fromY) * step / 10;
			drawerLayout.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10, MotionEvent.ACTION_MOVE, x, y, 0));
		}
		// Up comes at 150 ms, after the last move at 100 ms, so event times only increase.
		drawerLayout.dispatchTouchEvent(MotionEvent.obtain(start, start + 150, MotionEvent.ACTION_UP, x, toY, 0));
	}

	private static int imageOf(ImageView image) {
		// The shadow records which resource the drawable was made from, so the arrow's state can
		// be compared by resource id.
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}
}
