package com.dalnorix.morefun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.os.Looper;

import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnorix.morefun.activity.LocationDetailActivity;
import com.dalnorix.morefun.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.Callable;

import stubserver.LocalServer;

/** Test support: the stubs/ server on the settings' port, waiting for the app's background work, and a user's steps through the lists. */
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

	/** opens the destination from the launcher, taps the category image and returns the list of the page, titled as given */
	public static ExpandableListView openList(String destination, int image, String title) throws Exception {
		LocationDetailActivity activity = openDestination(destination);
		ExpandableListView list = openList(activity, image);
		View page = shownPage(activity.findViewById(R.id.fragmentHolder));
		assertEquals(title, ((TextView) page.findViewById(R.id.titlebar_title)).getText().toString());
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

	/** the group's row on screen */
	public static View groupRow(ExpandableListView list, int group) {
		return row(list, ExpandableListView.getPackedPositionForGroup(group));
	}

	/** the row on screen of the packed position, or null while it isn't laid out */
	private static View row(ExpandableListView list, long packed) {
		return list.getChildAt(list.getFlatListPosition(packed) - list.getFirstVisiblePosition());
	}

	/** clicks the group's row and returns the row of its first child once laid out */
	public static View expand(final ExpandableListView list, final int group) throws Exception {
		int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group));
		list.performItemClick(groupRow(list, group), flat, list.getItemIdAtPosition(flat));
		final long detail = ExpandableListView.getPackedPositionForChild(group, 0);
		waitFor(() -> !list.isLayoutRequested() && row(list, detail) != null);
		return row(list, detail);
	}

	/** the label stands in the text in bold and in a colour of its own, as the detail texts highlight their labels */
	public static void assertHighlighted(Spanned text, String label) {
		int start = text.toString().indexOf(label);
		int end = start + label.length();
		assertTrue(label, start >= 0);
		boolean bold = false;
		for (StyleSpan span : text.getSpans(start, end, StyleSpan.class)) {
			bold |= span.getStyle() == Typeface.BOLD && text.getSpanStart(span) == start && text.getSpanEnd(span) == end;
		}
		boolean grey = false;
		for (ForegroundColorSpan span : text.getSpans(start, end, ForegroundColorSpan.class)) {
			grey |= text.getSpanStart(span) == start && text.getSpanEnd(span) == end;
		}
		assertTrue(label + " in bold grey", bold && grey);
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
