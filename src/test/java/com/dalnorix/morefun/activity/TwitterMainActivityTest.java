package com.dalnorix.morefun.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnorix.morefun.LocalServices;
import com.dalnorix.morefun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TwitterMainActivityTest {

	@Test
	public void listsTheDestinationsTweetsAndRetweetsARow() throws Exception {
		LocationDetailActivity detail = LocalServices.openDestination("#Manila");
		// Option 5, the sixth cell of the grid, opens the Twitter list.
		shadowOf((GridView) detail.findViewById(R.id.gridViewOptions)).performItemClick(5);
		Intent intent = shadowOf(detail).getNextStartedActivity();
		assertEquals(TwitterMainActivity.class.getName(), intent.getComponent().getClassName());

		final ListView list = open(intent);
		// Tags match whole and ignore case: "#manila" counts, "#ManilaBay" does not, so the count
		// is 2.
		assertEquals(2, list.getCount()); // not the #ManilaBay tweet
		assertEquals("juan_dc", text(list, 0, R.id.tweetUser));
		assertEquals("Sunset walk on the bay. #Manila", text(list, 0, R.id.tweetText));
		assertEquals("Jeepney art everywhere #manila #travel", text(list, 1, R.id.tweetText));
		assertEquals("Retweet (0)", text(list, 0, R.id.btnRetweet));

		// Only row 0 is clicked. Its label switches to the past tense and its count goes from 0 to
		// 1, while row 1 keeps its own count.
		list.getChildAt(0).findViewById(R.id.btnRetweet).performClick();
		LocalServices.waitFor(() -> !text(list, 0, R.id.btnRetweet).equals("Retweet (0)"));
		assertEquals("Retweeted (1)", text(list, 0, R.id.btnRetweet));
		assertEquals("Sunset walk on the bay. #Manila", text(list, 0, R.id.tweetText));
		assertEquals("Retweet (1)", text(list, 1, R.id.btnRetweet));
	}

	@Test
	public void favouritesARowOnceAndTellsWhenTheServiceRefusesAgain() throws Exception {
		LocalServices.start();
		final ListView list = open(new Intent(RuntimeEnvironment.getApplication(), TwitterMainActivity.class)
				.putExtra("location", "#Cebu"));
		assertEquals(2, list.getCount());
		assertEquals("Favorite (8)", text(list, 0, R.id.btnFavorite));

		// The first favourite is accepted: the count goes from 8 to 9 and a toast confirms it.
		list.getChildAt(0).findViewById(R.id.btnFavorite).performClick();
		LocalServices.waitFor(() -> text(list, 0, R.id.btnFavorite).equals("Favorited (9)"));
		assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());

		// A second click on the same row is refused. The label stays "Favorited (9)" and the row's
		// text is unchanged.
		list.getChildAt(0).findViewById(R.id.btnFavorite).performClick();
		LocalServices.waitFor(() -> "Sorry, could not favorite this tweet.".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("Favorited (9)", text(list, 0, R.id.btnFavorite));
		assertEquals("Lechon for lunch #Cebu", text(list, 0, R.id.tweetText));
	}

	/** TwitterMainActivity started with the intent, its list once the search has answered */
	private static ListView open(Intent intent) throws Exception {
		TwitterMainActivity activity = Robolectric.buildActivity(TwitterMainActivity.class, intent).setup().get();
		final ListView list = (ListView) activity.findViewById(R.id.list_Twit);
		// The child count is the number of rows drawn on screen, which only becomes nonzero once
		// the search has answered.
		LocalServices.waitFor(() -> list.getChildCount() > 0);
		return list;
	}

	/**
	 * The row is the on-screen child, so it must be visible.
	 */
	private static String text(ListView list, int row, int id) {
		return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
	}
}
