package com.dalnorix.morefun.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dalnorix.morefun.LocalServices;
import com.dalnorix.morefun.R;
import com.dalnorix.morefun.activity.LocationDetailActivity;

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
		ExpandableListView manila = openFun("#Manila");
		assertEquals("[Jeepney ride, Kalesa ride in Intramuros, Sunset at Manila Bay] ticked []", checklist(manila));
		tick(manila, 1);
		ExpandableListView boracay = openFun("#Boracay");
		assertEquals("[Island hopping, Sunset sailing] ticked []", checklist(boracay));
		tick(boracay, 0);

		manila = openFun("#Manila");
		assertEquals("[Jeepney ride, Kalesa ride in Intramuros, Sunset at Manila Bay] ticked [1]", checklist(manila));
		boracay = openFun("#Boracay");
		assertEquals("[Island hopping, Sunset sailing] ticked [0]", checklist(boracay));

		// an item opens to its detail, labels highlighted
		Spanned detail = (Spanned) ((TextView) expand(boracay, 1).findViewById(R.id.expand_list_i)).getText();
		assertTrue(detail.toString().startsWith("Kind of Activity: Sailing"));
		for (String label : new String[] {"Kind of Activity:", "Duration:", "Operating Hours:"}) {
			assertHighlighted(detail, label);
		}
	}

	/** opens the destination from the launcher, taps the Fun image and returns the list the pager shows */
	private static ExpandableListView openFun(String destination) throws Exception {
		LocationDetailActivity activity = LocalServices.openDestination(destination);
		ExpandableListView list = LocalServices.openList(activity, R.id.imageViewFun);
		View page = LocalServices.shownPage(activity.findViewById(R.id.fragmentHolder));
		assertEquals("Fun", ((TextView) page.findViewById(R.id.titlebar_title)).getText().toString());
		return list;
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

	/** clicks the item's row and returns the row of its detail once laid out */
	private static View expand(final ExpandableListView list, int group) throws Exception {
		final int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group));
		list.performItemClick(list.getChildAt(flat - list.getFirstVisiblePosition()), flat, list.getItemIdAtPosition(flat));
		LocalServices.waitFor(() -> !list.isLayoutRequested() && list.getChildAt(flat + 1 - list.getFirstVisiblePosition()) != null);
		return list.getChildAt(flat + 1 - list.getFirstVisiblePosition());
	}

	private static void assertHighlighted(Spanned text, String label) {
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
}
