package com.dalnorix.morefun.fragments;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dalnorix.morefun.LocalServices;
import com.dalnorix.morefun.R;
import com.dalnorix.morefun.activity.LocationDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The Talk page of the category pager; a tall screen so that an opened phrase shows whole. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class SubcategoriesTalkFragmentTest {

	@Test
	public void phrasesComeInPairs() throws Exception {
		ExpandableListView list = openTalk("#Manila");
		assertEquals("[Good morning., Thank you.]", rows(list).toString());
		expand(list, 1);
		assertEquals("[Good morning., Thank you., Salamat po.]", rows(list).toString());
	}

	@Test
	public void boracayPhrasesComeInThrees() throws Exception {
		ExpandableListView list = openTalk("#Boracay");
		// the first group's row and lines are written in the adapter; the second group is the content's
		assertEquals("[Good Morning, Thank you.]", rows(list).toString());
		expand(list, 1);
		assertEquals("[Good Morning, Thank you., Salamat., Salamat gid.]", rows(list).toString());
		// the first group behind that row still holds the content's first three phrases
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		HashMap<?, ?> first = (HashMap<?, ?>) adapter.getGroup(0);
		assertEquals("Good morning.", first.get("title"));
		assertEquals("[{title=Magandang umaga.}, {title=Mayad nga aga.}]", first.get("child").toString());
	}

	/** opens the destination from the launcher, taps the Talk image and returns the list the pager shows */
	private static ExpandableListView openTalk(String destination) throws Exception {
		LocationDetailActivity activity = LocalServices.openDestination(destination);
		ExpandableListView list = LocalServices.openList(activity, R.id.imageViewTalkPinoy);
		View page = LocalServices.shownPage(activity.findViewById(R.id.fragmentHolder));
		assertEquals("Talk", ((TextView) page.findViewById(R.id.titlebar_title)).getText().toString());
		return list;
	}

	/** clicks the group's row and waits until its phrases are laid out */
	private static void expand(final ExpandableListView list, int group) throws Exception {
		final int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group));
		list.performItemClick(list.getChildAt(flat - list.getFirstVisiblePosition()), flat, list.getItemIdAtPosition(flat));
		final int rows = list.getExpandableListAdapter().getGroupCount() + list.getExpandableListAdapter().getChildrenCount(group);
		LocalServices.waitFor(() -> !list.isLayoutRequested() && list.getChildCount() == rows);
	}

	/** the texts of the rows on screen, phrases and their translations */
	private static List<String> rows(ExpandableListView list) {
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			TextView text = (TextView) row.findViewById(R.id.expand_list_header);
			texts.add((text != null ? text : (TextView) row.findViewById(R.id.expand_list_i)).getText().toString());
		}
		return texts;
	}
}
