package com.dalnorix.morefun.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dalnorix.morefun.LocalServices;
import com.dalnorix.morefun.R;
import com.dalnorix.morefun.activity.LocationDetailActivity;
import com.dalnorix.morefun.grid_activity.ShoppingMapsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The Shopping, Food and Culture pages of the category pager; a tall screen so that an opened place shows whole. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class SubcategoriesListsTest {

	@Test
	public void placesAreSortedByTitleWithHighlightedDetailAndTheirOwnMapPin() throws Exception {
		// Rows are sorted by title, so the index opened here depends on that order.
		Object[][] pages = {
				// destination, category image, titles on screen, labels, the row opened, the end of its detail, its spot
				{"#Manila", R.id.imageViewShopping, "[Greenhills Shopping Center, SM Mall of Asia]",
						new String[] {"Price Range:", "Operating Hours:"}, 0, "bargains.", 14.6018, 121.0489},
				{"#Cebu", R.id.imageViewFood, "[Larsian BBQ, Rico's Lechon]",
						new String[] {"Price Range:", "Cuisine:", "Operating Hours:"}, 0, "puso.", 10.311, 123.893},
				{"#Cebu", R.id.imageViewCulture, "[Fort San Pedro, Magellan's Cross]",
						new String[] {"Type of Culture:", "Operating Hours:"}, 1, "1521.", 10.2934, 123.902},
		};
		for (Object[] page : pages) {
			// Each row opens its destination afresh before its category list.
			ExpandableListView list = LocalServices.openList(LocalServices.openDestination((String) page[0]), (Integer) page[1]);
			List<String> titles = groupTitles(list);
			assertEquals(page[2], titles.toString());

			int row = (Integer) page[4];
			TextView detail = (TextView) LocalServices.expand(list, row).findViewById(R.id.expand_list_i);
			// Only the end of the detail is checked; its labels are checked for highlighting
			// separately.
			assertTrue(detail.getText().toString().endsWith((String) page[5]));
			for (String label : (String[]) page[3]) {
				LocalServices.assertHighlighted((Spanned) detail.getText(), label);
			}

			// the pin carries its word, Map
			assertEquals(View.VISIBLE, LocalServices.groupRow(list, row).findViewById(R.id.mapLabel).getVisibility());
			// The map opens from the row's arrow, and the activity it starts is read from the
			// application.
			LocalServices.groupRow(list, row).findViewById(R.id.arrowIcon).performClick();
			Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			assertEquals(ShoppingMapsActivity.class.getName(), map.getComponent().getClassName());
			// the spot table is read back through Cursor.getString, which keeps 6 significant digits
			assertEquals((Double) page[6], map.getDoubleExtra("latitude", 0), 5e-4);
			assertEquals((Double) page[7], map.getDoubleExtra("longitude", 0), 5e-4);
			// The pin's name is the row's own title, so each row maps its own place.
			assertEquals(titles.get(row), map.getStringExtra("name"));
		}
	}

	@Test
	public void accreditedBadgeShowsOnlyOnAccreditedFoodAndCulturePlaces() throws Exception {
		LocationDetailActivity activity = LocalServices.openDestination("#Manila");
		// Food, by the title among the accredited: Aristocrat Restaurant is, Binondo Food Trail isn't
		ExpandableListView food = LocalServices.openList(activity, R.id.imageViewFood);
		// Both rows are expanded one after the other. Each expand returns the child view of the
		// row it opened.
		assertEquals(View.VISIBLE, LocalServices.expand(food, 0).findViewById(R.id.acc_logo).getVisibility());
		assertEquals(View.GONE, LocalServices.expand(food, 1).findViewById(R.id.acc_logo).getVisibility());
		// Back returns to the category grid before the next list is opened from it.
		activity.onBackPressed();

		// Culture, by the place's stored flag: National Museum of Fine Arts is, Intramuros isn't
		ExpandableListView culture = LocalServices.openList(activity, R.id.imageViewCulture);
		assertEquals(View.VISIBLE, LocalServices.expand(culture, 1).findViewById(R.id.acc_logo).getVisibility());
		assertEquals(View.GONE, LocalServices.expand(culture, 0).findViewById(R.id.acc_logo).getVisibility());
	}

	/**
	 * This is called before any row is expanded, so every child on screen is a group row with a
	 * header.
	 */
	private static List<String> groupTitles(ExpandableListView list) {
		List<String> titles = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			titles.add(((TextView) list.getChildAt(i).findViewById(R.id.expand_list_header)).getText().toString());
		}
		return titles;
	}
}
