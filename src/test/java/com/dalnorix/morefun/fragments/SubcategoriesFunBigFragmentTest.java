package com.dalnorix.morefun.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dalnorix.morefun.LocalServices;
import com.dalnorix.morefun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Fun in 24H page of the category pager; a tall screen so that an opened item shows whole. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class SubcategoriesFunBigFragmentTest {

	@Test
	public void ticksStayTickedWhenTheChecklistIsOpenedAgainPerDestination() throws Exception {
		// The tall screen shows every item, so the on-screen rows are the whole checklist.
		ExpandableListView manila = LocalServices.openList("#Manila", R.id.imageViewFun, "Fun");
		assertEquals("[Jeepney ride, Kalesa ride in Intramuros, Sunset at Manila Bay] ticked []", checklist(manila));
		// A tick on one destination must not show on the other: Boracay opens with nothing ticked.
		tick(manila, 1);
		ExpandableListView boracay = LocalServices.openList("#Boracay", R.id.imageViewFun, "Fun");
		assertEquals("[Island hopping, Sunset sailing] ticked []", checklist(boracay));
		tick(boracay, 0);

		// Reopening each list must restore its own ticks, row 1 for Manila and row 0 for Boracay.
		manila = LocalServices.openList("#Manila", R.id.imageViewFun, "Fun");
		assertEquals("[Jeepney ride, Kalesa ride in Intramuros, Sunset at Manila Bay] ticked [1]", checklist(manila));
		boracay = LocalServices.openList("#Boracay", R.id.imageViewFun, "Fun");
		assertEquals("[Island hopping, Sunset sailing] ticked [0]", checklist(boracay));

		// an item opens to its detail, labels highlighted
		Spanned detail = (Spanned) ((TextView) LocalServices.expand(boracay, 1).findViewById(R.id.expand_list_i)).getText();
		assertTrue(detail.toString().startsWith("Kind of Activity: Sailing"));
		for (String label : new String[] {"Kind of Activity:", "Duration:", "Operating Hours:"}) {
			LocalServices.assertHighlighted(detail, label);
		}
	}

	private static void tick(ExpandableListView list, int item) {
		list.getChildAt(item).findViewById(R.id.chkFun).performClick();
	}

	/** the items on screen and the rows ticked */
	private static String checklist(ExpandableListView list) {
		StringBuilder titles = new StringBuilder("[");
		StringBuilder ticked = new StringBuilder("[");
		for (int i = 0; i < list.getChildCount(); i++) {
			titles.append(i == 0 ? "" : ", ").append(((TextView) list.getChildAt(i).findViewById(R.id.listCheckTvName)).getText());
			if (((CheckBox) list.getChildAt(i).findViewById(R.id.chkFun)).isChecked()) {
				ticked.append(ticked.length() == 1 ? "" : ", ").append(i);
			}
		}
		return titles + "] ticked " + ticked + "]";
	}
}
