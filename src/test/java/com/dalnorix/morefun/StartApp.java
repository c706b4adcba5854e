package com.dalnorix.morefun;

import android.widget.ListView;
import android.widget.TextView;

import com.dalnorix.morefun.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, not a test: runs the launcher under Robolectric with the local server started and prints what
 * its screen shows. Run with: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		LocalServices.start();
		MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
		final ListView list = (ListView) launcher.findViewById(R.id.listViewDestinations);
		LocalServices.waitFor(() -> list.getAdapter() != null || ShadowToast.getLatestToast() != null);
		System.out.println("MoreFun launcher: " + launcher.getTitle());
		if (ShadowToast.getLatestToast() != null) {
			System.out.println("  " + ShadowToast.getTextOfLatestToast());
		}
		for (int i = 0; list.getAdapter() != null && i < list.getCount(); i++) {
			System.out.println("  " + ((TextView) list.getAdapter().getView(i, null, list)).getText());
		}
	}
}
