package com.dalnorix.morefun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.dalnorix.morefun.LocalServices;
import com.dalnorix.morefun.R;
import com.dalnorix.morefun.sqlite.SQLiteMorefun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs against the local services; one test here stops them on purpose.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * The unreachable test stops the server, and test order isn't fixed, so it is restarted after
	 * every test to keep it running for the tests that follow.
	 */
	@After
	public void restartServer() throws Exception {
		LocalServices.start();
	}

	@Test
	public void firstRunFillsTheTablesAndOpensADestination() throws Exception {
		// Started here as well, so this test doesn't depend on which test ran before it.
		LocalServices.start();
		final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		final ListView list = (ListView) activity.findViewById(R.id.listViewDestinations);
		// The adapter is set only once the contents have been fetched and stored, so the table
		// counts below are read after the first run has finished.
		LocalServices.waitFor(() -> list.getAdapter() != null);

		SQLiteMorefun dbase = new SQLiteMorefun(RuntimeEnvironment.getApplication());
		assertEquals(4, dbase.selectAllFromMain().size());
		assertEquals(20, dbase.countThemes());
		assertEquals(9, dbase.countEmergency());
		assertTrue(dbase.countCategory() > 40);
		assertTrue(dbase.countSpot() > 30);
		assertTrue(dbase.countAssetsTable() > 30);
		// Row order matters: index 2 below must be #Cebu.
		assertEquals("[#Manila, #Boracay, #Cebu, #Davao]", titles(list));
		assertTrue(activity.getSharedPreferences("Density", 0).getFloat("density", 0f) > 0f);

		// The third row, #Cebu.
		shadowOf(list).performItemClick(2);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(LocationDetailActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("#Cebu", intent.getStringExtra("location"));
		assertEquals(dbase.getMainThemes("#Cebu"), intent.getStringExtra("parceable"));
		assertEquals(dbase.getMainEmergency("#Cebu"), intent.getStringExtra("parceEmergency"));
		// The emergency numbers go out twice, under "parceEmergency" and under "parceContactNos",
		// both equal to getMainEmergency.
		assertEquals(dbase.getMainEmergency("#Cebu"), intent.getStringExtra("parceContactNos"));
		assertTrue(intent.getStringExtra("parceButtonImgs").matches("\\[http://.*cebButton.png\\]"));
		assertTrue(intent.getStringExtra("bg").endsWith("/images/cebBackground.png"));
	}

	@Test
	public void unreachableServiceIsToldNotCrashed() throws Exception {
		LocalServices.stop();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The toast comes from the failed fetch, so this waits for it; the list must stay empty
		// and nothing may throw.
		LocalServices.waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("Unable to load the contents. Please try again later.", ShadowToast.getTextOfLatestToast());
		assertEquals(0, ((ListView) activity.findViewById(R.id.listViewDestinations)).getCount());
	}

	/**
	 * Builds the same form as List.toString, "[a, b]", from the adapter's items.
	 */
	private static String titles(ListView list) {
		StringBuilder s = new StringBuilder("[");
		for (int i = 0; i < list.getCount(); i++) {
			s.append(i == 0 ? "" : ", ").append(list.getAdapter().getItem(i));
		}
		return s.append("]").toString();
	}
}
