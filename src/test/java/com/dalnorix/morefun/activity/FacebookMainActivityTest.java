package com.dalnorix.morefun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnorix.morefun.LocalServices;
import com.dalnorix.morefun.R;
import com.facebook.Session;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FacebookMainActivityTest {

	@After
	public void signOut() {
		Session.signOutForTest();
	}

	@Test
	public void listsTheUsersStatusesNamingTheDestinationHighlighted() throws Exception {
		Session.signInForTest("4711", "Ana Reyes", Arrays.asList("Sunset at White Beach, Boracay!",
				"Back home in Manila", "BORACAY again next year"));
		FacebookMainActivity activity = start("#Boracay");
		final ListView list = (ListView) activity.findViewById(R.id.list_Twit);
		LocalServices.waitFor(() -> list.getChildCount() == 2);

		assertEquals("Ana Reyes", text(list, 0, R.id.fbName));
		assertEquals("Sunset at White Beach, Boracay!", text(list, 0, R.id.fbPost));
		assertEquals("2015-06-01T12:00:00+0000", text(list, 0, R.id.fbDate));
		assertEquals("BORACAY again next year", text(list, 1, R.id.fbPost));
		assertEquals("Boracay", highlighted(list, 0));
		assertEquals("BORACAY", highlighted(list, 1));
	}

	@Test
	public void refusedSignInClosesAndNoStatusNamingTheDestinationIsTold() throws Exception {
		FacebookMainActivity refused = start("#Cebu");
		LocalServices.waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("Login Cancelled", ShadowToast.getTextOfLatestToast());
		assertTrue(refused.isFinishing());

		Session.signInForTest("4712", "Jo Lim", Collections.singletonList("Back home in Manila"));
		FacebookMainActivity none = start("#Cebu");
		LocalServices.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("No Posts Found", shadowOf(dialog).getMessage().toString());
		assertEquals(0, ((ListView) none.findViewById(R.id.list_Twit)).getCount());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		LocalServices.waitFor(none::isFinishing);
	}

	/** nothing in the app starts it: started as a destination's screen would, with its title */
	private static FacebookMainActivity start(String location) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FacebookMainActivity.class).putExtra("location", location);
		return Robolectric.buildActivity(FacebookMainActivity.class, intent).setup().get();
	}

	private static String text(ListView list, int row, int id) {
		return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
	}

	/** the part of the row's post that FbListAdapter colours */
	private static String highlighted(ListView list, int row) {
		Spanned post = (Spanned) ((TextView) list.getChildAt(row).findViewById(R.id.fbPost)).getText();
		ForegroundColorSpan[] spans = post.getSpans(0, post.length(), ForegroundColorSpan.class);
		assertEquals(1, spans.length);
		return post.subSequence(post.getSpanStart(spans[0]), post.getSpanEnd(spans[0])).toString();
	}
}
