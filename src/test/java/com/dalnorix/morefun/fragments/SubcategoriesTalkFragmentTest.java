package com.dalnorix.morefun.fragments;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dalnorix.morefun.LocalServices;
import com.dalnorix.morefun.R;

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
		ExpandableListView list = LocalServices.openList("#Manila", R.id.imageViewTalkPinoy, "Talk");
		assertEquals("[Good morning., Thank you.]", rows(list).toString());
		// Expanding a group adds one row, its translation.
		LocalServices.expand(list, 1);
		assertEquals("[Good morning., Thank you., Salamat po.]", rows(list).toString());
	}

	@Test
	public void boracayPhrasesComeInThrees() throws Exception {
		ExpandableListView list = LocalServices.openList("#Boracay", R.id.imageViewTalkPinoy, "Talk");
		// the first group's row and lines are written in the adapter; the second group is the content's
		assertEquals("[Good Morning, Thank you.]", rows(list).toString());
		// Expanding a Boracay group adds two rows, one for each translation.
		LocalServices.expand(list, 1);
		assertEquals("[Good Morning, Thank you., Salamat., Salamat gid.]", rows(list).toString());
		// the first group behind that row still holds the content's first three phrases
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		HashMap<?, ?> first = (HashMap<?, ?>) adapter.getGroup(0);
		assertEquals("Good morning.", first.get("title"));
		assertEquals("[{title=Magandang umaga.}, {title=Mayad nga aga.}]", first.get("child").toString());
	}

	/** the texts of the rows on screen, phrases and their translations */
	private static List<String> rows(ExpandableListView list) {
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			TextView text = (TextView) row.findViewById(R.id.expand_list_header);
			// Child rows have no header view, so their text comes from the detail view instead.
			texts.add((text != null ? text : (TextView) row.findViewById(R.id.expand_list_i)).getText().toString());
		}
		return texts;
	}
}
