package com.dalnorix.morefun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnorix.morefun.LocalServices;
import com.dalnorix.morefun.R;
import com.dalnorix.morefun.sqlite.SQLiteMorefun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Every test here starts its activity through LocalServices, so the local services must answer for
 * any of them to pass.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationDetailActivityTest {

	@Test
	public void showsTheDestinationWithItsFiveCategoryImages() throws Exception {
		// The title shows the destination without its leading '#': "#Davao" becomes "Davao".
		final LocationDetailActivity activity = LocalServices.openDestination("#Davao");
		assertEquals("Davao", ((TextView) activity.findViewById(R.id.tvTitleHead)).getText().toString());
		assertEquals("Durian, Mount Apo and the eagle's home.",
				((TextView) activity.findViewById(R.id.tvSubtitle)).getText().toString());
		final View holder = activity.findViewById(R.id.fragmentHolder);
		final int[] ids = {R.id.imageViewShopping, R.id.imageViewFood, R.id.imageViewCulture, R.id.imageViewTalkPinoy, R.id.imageViewFun};
		// Images arrive asynchronously, so this waits for all five and for the drawer background
		// before asserting.
		LocalServices.waitFor(() -> {
			for (int id : ids) {
				if (((ImageView) holder.findViewById(id)).getDrawable() == null) {
					return false;
				}
			}
			return activity.findViewById(R.id.bottomDrawerLayout).getBackground() != null;
		});
		for (int id : ids) {
			assertNotNull(((ImageView) holder.findViewById(id)).getDrawable());
		}
	}

	@Test
	public void anImageThatFailsToLoadStillEndsItsLoadingDialogOnFirstLoad() throws Exception {
		// Only the intent is built here, and the asset URL is changed before the activity starts,
		// because the first load reads the URLs from the table.
		Intent fromLauncher = LocalServices.openFromLauncher("#Cebu");
		// the image service has lost Cebu's Shopping image
		new SQLiteMorefun(RuntimeEnvironment.getApplication()).getWritableDatabase()
				.execSQL("UPDATE assets SET url = replace(url, '/images/', '/missing/') WHERE contentfulId = 'cebBtnShop'");
		// This must come after the UPDATE; an activity started earlier would already have loaded
		// the real URL.
		Robolectric.buildActivity(LocationDetailActivity.class, fromLauncher).setup();
		// the five loading dialogs of the first load all end, the failed image's too
		LocalServices.waitFor(() -> {
			for (Dialog dialog : ShadowDialog.getShownDialogs()) {
				if (dialog instanceof ProgressDialog && dialog.isShowing()) {
					return false;
				}
			}
			// At least one dialog must have been shown. Without this, an empty dialog list would
			// pass before anything loaded.
			return !ShadowDialog.getShownDialogs().isEmpty();
		});
	}
}
