package com.dalnorix.morefun;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.os.Looper;

import android.widget.ExpandableListView;
import android.widget.ListView;

import com.dalnorix.morefun.activity.LocationDetailActivity;
import com.dalnorix.morefun.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.Callable;

import stubserver.LocalServer;

/** Test support: the stubs/ server on the settings' port, and waiting for the app's background work. */
public final class LocalServices {

	private static LocalServer server;

	private LocalServices() {
	}

	/** starts the local server once for the test run, on the port the content setting names */
	public static synchronized void start() throws Exception {
		if (server == null) {
			int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.content_url)).getPort();
			server = new LocalServer(port, new File("stubs/data")).start();
		}
	}

	/** stops the local server, so that the content service can't be reached */
	public static synchronized void stop() {
		if (server != null) {
			server.stop();
			server = null;
		}
	}

	/** the launcher as a user meets it: started, its content loaded, a tap on the destination; returns the intent it starts */
	public static Intent openFromLauncher(String title) throws Exception {
		start();
		MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
		final ListView list = (ListView) launcher.findViewById(R.id.listViewDestinations);
		waitFor(() -> list.getAdapter() != null);
		for (int i = 0; i < list.getCount(); i++) {
			if (title.equals(list.getAdapter().getItem(i))) {
				shadowOf(list).performItemClick(i);
			}
		}
		return shadowOf(launcher).getNextStartedActivity();
	}

	/** LocationDetailActivity for the destination, started with the launcher's intent */
	public static LocationDetailActivity openDestination(String title) throws Exception {
		return Robolectric.buildActivity(LocationDetailActivity.class, openFromLauncher(title)).setup().get();
	}

	/** taps the category image and returns the list of the page the pager shows */
	public static ExpandableListView openList(LocationDetailActivity activity, final int image) throws Exception {
		final View holder = activity.findViewById(R.id.fragmentHolder);
		waitFor(() -> holder.findViewById(image) != null);
		View view = holder.findViewById(image);
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
		waitFor(() -> shownPage(holder) != null);
		final ExpandableListView list = (ExpandableListView) shownPage(holder).findViewById(R.id.ExlvExp);
		waitFor(() -> list.getChildCount() == list.getExpandableListAdapter().getGroupCount());
		return list;
	}

	/** the pager's page on screen, once laid out */
	public static View shownPage(View holder) {
		ViewPager pager = (ViewPager) holder.findViewById(R.id.pagers);
		for (int i = 0; pager != null && i < pager.getChildCount(); i++) {
			View page = pager.getChildAt(i);
			if (page.getWidth() > 0 && page.getLeft() == pager.getScrollX()) {
				return page;
			}
		}
		return null;
	}

	/** runs the main looper, and the clock that delayed messages wait for, until the condition holds */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.call()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for the app");
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
		}
	}
}
