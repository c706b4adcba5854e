package com.dalnorix.morefun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.dalnorix.morefun.LocalServices;
import com.dalnorix.morefun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeatherTest {

	@Test
	public void showsTheDestinationsTemperatureWithItsIconAndKeepsIt() throws Exception {
		LocationDetailActivity activity = LocalServices.openDestination("#Davao");
		final TextView weather = (TextView) activity.findViewById(R.id.textViewWeather);
		// The temperature arrives asynchronously; an empty text means it isn't shown yet.
		LocalServices.waitFor(() -> weather.getText().length() > 0);

		// the stand-in's Davao: 28.7 °C (asked in metric units; 301.85 K otherwise) and icon "10d", shown as "28°" with the drawable "d01"
		assertEquals("28\u00B0", weather.getText().toString());
		// Index 2 of the compound drawables is the right-hand one.
		Drawable icon = weather.getCompoundDrawables()[2];
		assertEquals(R.drawable.d01, shadowOf(icon).getCreatedFromResId());
		// The stored value is the bare number, without the degree sign.
		assertEquals("28", activity.getSharedPreferences("dvoWeather", Context.MODE_PRIVATE).getString("dvoWeather", null));
	}

	@Test
	public void offlineShowsThirtyDegrees() throws Exception {
		// The tables are filled first. The network is cut only afterwards, before the activity
		// starts.
		Intent fromLauncher = LocalServices.openFromLauncher("#Davao");
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network counts as offline.
		shadowOf(connectivity).setActiveNetworkInfo(null);

		LocationDetailActivity activity = Robolectric.buildActivity(LocationDetailActivity.class, fromLauncher).setup().get();
		final TextView weather = (TextView) activity.findViewById(R.id.textViewWeather);
		LocalServices.waitFor(() -> weather.getText().length() > 0);

		// Offline, the text is the fixed "30°" and there is no icon.
		assertEquals("30\u00B0", weather.getText().toString());
		assertNull(weather.getCompoundDrawables()[2]);
	}
}
