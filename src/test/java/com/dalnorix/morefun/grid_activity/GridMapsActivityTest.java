package com.dalnorix.morefun.grid_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.GridView;

import com.dalnorix.morefun.LocalServices;
import com.dalnorix.morefun.R;
import com.dalnorix.morefun.activity.LocationDetailActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GridMapsActivityTest {

	/**
	 * LatLng.equals is exact, so these values must match the app's coordinates to the last digit.
	 */
	private static final LatLng DAVAO = new LatLng(7.1907080, 125.45534099999998);
	private static final LatLng AIRPORT = new LatLng(7.1255, 125.6458);

	@Test
	public void showsTheRouteFromTheDevicesPositionToTheDestination() throws Exception {
		deviceAt(LocationManager.GPS_PROVIDER, AIRPORT);
		// The route needs a last known position, so the device is placed before the map opens.
		GridMapsActivity activity = openMapOf("#Davao");
		final GoogleMap map = mapOf(activity);
		// The route is drawn after the directions answer, so this waits until a polyline exists.
		LocalServices.waitFor(() -> !map.getPolylines().isEmpty());

		// 22.2 km great circle at 40 km/h: 2001 s
		List<Marker> markers = map.getMarkers();
		assertEquals(2, markers.size());
		assertEquals(DAVAO, markers.get(0).getPosition());
		assertEquals("Davao", markers.get(0).getTitle());
		// Travel time drops the seconds: 2001 s is 33.35 min, shown as 33 min.
		assertEquals("\n Distance: 22.2 km\n Travel Time: 33 min", markers.get(0).getSnippet());
		assertEquals(AIRPORT, markers.get(1).getPosition());
		assertEquals("You are here", markers.get(1).getTitle());

		// start, the five decoded polyline points, end
		Polyline route = map.getPolylines().get(0);
		assertEquals(Color.RED, route.getColor());
		// Point 3, the middle one of seven, lies halfway between the airport and Davao.
		assertEquals(7, route.getPoints().size());
		assertEquals(AIRPORT, route.getPoints().get(0));
		// The tolerance is 1e-5 because polyline points carry five decimal places.
		assertEquals((AIRPORT.latitude + DAVAO.latitude) / 2, route.getPoints().get(3).latitude, 1e-5);
		assertEquals((AIRPORT.longitude + DAVAO.longitude) / 2, route.getPoints().get(3).longitude, 1e-5);
		assertEquals(DAVAO, route.getPoints().get(6));

		// the camera fits both points, until "my location" centres on the device
		assertEquals(new LatLng((AIRPORT.latitude + DAVAO.latitude) / 2, (AIRPORT.longitude + DAVAO.longitude) / 2),
				map.getCameraPosition().target);
		activity.findViewById(R.id.btnMap).performClick();
		// After "my location", the camera moves to the device at zoom 16, and the loading dialog
		// has been dismissed.
		assertEquals(AIRPORT, map.getCameraPosition().target);
		assertEquals(16f, map.getCameraPosition().zoom, 0f);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void travelTimeOverAnHourIsInHoursAndMinutes() throws Exception {
		// The network provider alone must be enough for a route, just as GPS is.
		deviceAt(LocationManager.NETWORK_PROVIDER, AIRPORT);
		final GoogleMap map = mapOf(openMapOf("#Manila"));
		LocalServices.waitFor(() -> !map.getPolylines().isEmpty());

		// 974.4 km at 40 km/h: 87694 s
		assertEquals("\n Distance: 974.4 km\n Travel Time: 24 hour 21 min", map.getMarkers().get(0).getSnippet());
		assertEquals(AIRPORT, map.getMarkers().get(1).getPosition());
	}

	@Test
	public void withoutALocationProviderAsksToOpenTheSettings() throws Exception {
		// With both providers off, there is no position to route from.
		LocationManager locations = locationManager();
		shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
		GridMapsActivity activity = openMapOf("#Davao");
		LocalServices.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& ShadowAlertDialog.getLatestAlertDialog().isShowing()
				&& "GPS settings".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));

		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("GPS is not enabled. Do you want to go to settings menu?", shadowOf(alert).getMessage().toString());
		// no route from a position the device doesn't have: the map shows the destination alone
		LocalServices.waitFor(() -> !loadingLocation().isShowing());
		assertTrue(mapOf(activity).getMarkers().isEmpty());
		assertTrue(mapOf(activity).getPolylines().isEmpty());
		alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The click's handling is queued on the main looper, so the looper is run before the
		// started activity is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
	}

	/** the map as the destination's option 0 opens it */
	private static GridMapsActivity openMapOf(String title) throws Exception {
		LocationDetailActivity detail = LocalServices.openDestination(title);
		GridView options = (GridView) detail.findViewById(R.id.gridViewOptions);
		shadowOf(options).performItemClick(0);
		Intent intent = shadowOf(detail).getNextStartedActivity();
		assertEquals(GridMapsActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(title, intent.getStringExtra("destination"));
		return Robolectric.buildActivity(GridMapsActivity.class, intent).setup().get();
	}

	private static GoogleMap mapOf(GridMapsActivity activity) {
		return ((MapFragment) activity.getFragmentManager().findFragmentById(R.id.map)).getMap();
	}

	/** the map's progress dialog */
	private static ProgressDialog loadingLocation() {
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog instanceof ProgressDialog && "Loading Location".equals(shadowOf((ProgressDialog) dialog).getMessage().toString())) {
				return (ProgressDialog) dialog;
			}
		}
		return null;
	}

	private static LocationManager locationManager() {
		return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
	}

	/** only the given provider on, with the device's last known position */
	private static void deviceAt(String provider, LatLng position) {
		LocationManager locations = locationManager();
		shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, provider.equals(LocationManager.GPS_PROVIDER));
		shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, provider.equals(LocationManager.NETWORK_PROVIDER));
		Location location = new Location(provider);
		location.setLatitude(position.latitude);
		location.setLongitude(position.longitude);
		location.setTime(System.currentTimeMillis());
		shadowOf(locations).setLastKnownLocation(provider, location);
	}
}
