package com.dalnorix.morefun.grid_activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.dalnorix.morefun.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShoppingMapsActivityTest {

	@Test
	public void showsThePlaceAndOnceTheDevicesPosition() throws Exception {
		// GPS is enabled and given a last known fix before the activity starts, so "my location"
		// has a position to show. The 14.5995, 120.9842 asserted at the end comes from here.
		LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		Location device = new Location(LocationManager.GPS_PROVIDER);
		device.setLatitude(14.5995);
		device.setLongitude(120.9842);
		shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, device);

		// the extras a list's map pin gives
		Intent pin = new Intent(RuntimeEnvironment.getApplication(), ShoppingMapsActivity.class)
				.putExtra("latitude", 14.5353).putExtra("longitude", 120.9822).putExtra("name", "SM Mall of Asia");
		ShoppingMapsActivity activity = Robolectric.buildActivity(ShoppingMapsActivity.class, pin).setup().get();
		GoogleMap map = ((MapFragment) activity.getFragmentManager().findFragmentById(R.id.map)).getMap();

		// Right after start, only the place's marker exists. The device's position is not marked
		// until the button is pressed.
		assertEquals(1, map.getMarkers().size());
		assertEquals("SM Mall of Asia", map.getMarkers().get(0).getTitle());
		assertEquals(new LatLng(14.5353, 120.9822), map.getMarkers().get(0).getPosition());
		assertEquals(new LatLng(14.5353, 120.9822), map.getCameraPosition().target);
		assertEquals(16f, map.getCameraPosition().zoom, 0f);

		// "my location", twice: one "You are here" marker, the camera on the device
		activity.findViewById(R.id.btnMap).performClick();
		activity.findViewById(R.id.btnMap).performClick();
		// Two clicks still leave two markers, so a repeated press must not add a second "You are
		// here". The place's marker stays at index 0.
		assertEquals(2, map.getMarkers().size());
		assertEquals("You are here", map.getMarkers().get(1).getTitle());
		assertEquals(new LatLng(14.5995, 120.9842), map.getMarkers().get(1).getPosition());
		assertEquals(new LatLng(14.5995, 120.9842), map.getCameraPosition().target);
	}
}
