package com.dalnorix.morefun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnorix.morefun.LocalServices;
import com.dalnorix.morefun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationDetailActivityTest {

	@Test
	public void showsTheDestinationWithItsFiveCategoryImages() throws Exception {
		final LocationDetailActivity activity = LocalServices.openDestination("#Davao");
		assertEquals("Davao", ((TextView) activity.findViewById(R.id.tvTitleHead)).getText().toString());
		assertEquals("Durian, Mount Apo and the eagle's home.",
				((TextView) activity.findViewById(R.id.tvSubtitle)).getText().toString());
		final View holder = activity.findViewById(R.id.fragmentHolder);
		final int[] ids = {R.id.imageViewShopping, R.id.imageViewFood, R.id.imageViewCulture, R.id.imageViewTalkPinoy, R.id.imageViewFun};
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
}
