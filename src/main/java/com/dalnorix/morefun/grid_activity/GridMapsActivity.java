/*
 * Centres a map on one of four fixed destinations chosen by the "destination" intent extra, then
 * after a three-second delay reads the device position from GPSTracker and requests a driving
 * route from GMapV2Direction on a background thread. When the route document comes back on the UI
 * thread, it adds a destination marker with distance and travel time and a marker for the current
 * spot. It then frames both points, draws the route as a red line and wires the map button to zoom
 * to the user. onDestroy removes the pending delayed runnable and cancels the task.
 */
package com.dalnorix.morefun.grid_activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;

import com.dalnorix.morefun.R;
import com.dalnorix.morefun.api.GMapV2Direction;
import com.dalnorix.morefun.api.GPSTracker;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;

import org.w3c.dom.Document;

public class GridMapsActivity extends Activity {
	
	/**
	 * Stays at 0,0 unless the intent extra matches one of the four tags; the background task and
	 * both marker placements read it later.
	 */
	LatLng Destination = new LatLng(0, 0);
	LatLng Manila = new LatLng(14.5995124, 120.9842195);
	LatLng Boracay = new LatLng(11.9673502, 121.924759);
	LatLng Cebu = new LatLng(10.3156992, 123.88543660000005);
	LatLng Davao = new LatLng(7.1907080, 125.45534099999998);

	/**
	 * Plain copies of the city coordinates above, used only to build camera bounds; keep each pair
	 * in step with its LatLng.
	 */
	double manilaLat = 14.5995124;
	double manilaLong = 120.9842195;

	double boracayLat = 11.9673502;
	double boracayLong = 121.924759;
	
	double cebuLat = 10.3156992;
	double cebuLong = 123.88543660000005;
	
	double davaoLat = 7.1907080;
	double davaoLong = 125.45534099999998;

	/**
	 * Filled in by the delayed runnable before the task starts, then read again by onPostExecute
	 * to build the bounds.
	 */
	double latitude;
	double longitude;
	/**
	 * Tag such as "#Cebu"; substring(1) strips the leading character for the marker title.
	 */
	String loc;

	private GoogleMap googleMap;
	GMapV2Direction md;
	GPSTracker gps;
	ProgressDialog pDialog;
	Button btnmap;
	Handler handler = new Handler();
	/**
	 * Kept so onDestroy can cancel the route request.
	 */
	AsyncTask<Void, Void, Document> directions;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grid_mapview);

		btnmap = (Button) findViewById(R.id.btnMap);
		gps = new GPSTracker(this);
		Intent i = getIntent();
		loc = i.getStringExtra("destination");

		// Only these exact tags, leading # included, pick a destination; any other value just logs
		// an error.
		if (loc.equals("#Manila")) {
			Destination = Manila;
		} else if (loc.equals("#Boracay")) {
			Destination = Boracay;
		} else if (loc.equals("#Davao")) {
			Destination = Davao;
		} else if (loc.equals("#Cebu")) {
			Destination = Cebu;
		} else {
			Log.e("Error", "NO LOCATION");
		}

		ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.AppBaseTheme);
		// Not cancelable, so it stays up until the no-location branch or the end of onPostExecute
		// dismisses it.
		pDialog = new ProgressDialog(ctw);
		pDialog.setMessage("Loading Location");
		pDialog.setCancelable(false);
		pDialog.show();

		if (googleMap == null) {
			googleMap = ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMap();
		}

		googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
		// Zoom 14 on the destination is only a first view; the bounds move replaces it once the
		// route arrives.
		googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(Destination, 14));

		// Everything below, from reading the location to starting the route request, runs on the
		// main thread 3000 ms after onCreate.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {

				if (gps.canGetLocation()) {

					latitude = gps.getLatitude();
					longitude = gps.getLongitude();

				} else {

					// With no location there is no start point, so the prompt is shown, the dialog
					// closed and no route requested.
					gps.showSettingsAlert();
					pDialog.dismiss();
					return;
				}
				// Final so the background task and the button listener can both capture it.
				final LatLng Current = new LatLng(latitude, longitude);

				if (android.os.Build.VERSION.SDK_INT > 9) {
					StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
							.permitAll().build();
					StrictMode.setThreadPolicy(policy);

				}
				md = new GMapV2Direction(GridMapsActivity.this);
				// The directions request below runs in the background; the map is drawn once it answers
				directions = new AsyncTask<Void, Void, Document>() {
					@Override
					protected Document doInBackground(Void... params) {
						// Runs off the UI thread; the route goes from the current position to
						// Destination in driving mode.
						return md.getDocument(Current, Destination, "driving");
					}

					@Override
					protected void onPostExecute(Document doc) {
						// Any exception here is printed and skips the remaining drawing steps; the
						// dialog is dismissed either way.
						try {
							int duration = md.getDurationValue(doc);
							String distance = md.getDistanceText(doc);

							// duration is in seconds; under an hour shows minutes only, so 2700
							// becomes "45 min".
							if (duration < 3600) {
								googleMap.addMarker(new MarkerOptions()
										.position(Destination)
										.title(loc.substring(1))
										.snippet(
												"\n Distance: " + distance + "\n"
														+ " Travel Time: "
														+ duration / 60 + " min"));
							} else {

								// For 5430 seconds, hour is 1 and min is 1830 / 60 = 30; leftover
								// seconds are truncated.
								int hour = duration / 3600;
								int min = (duration % 3600) / 60;

								googleMap.addMarker(new MarkerOptions()
										.position(Destination)
										.title(loc.substring(1))
										.snippet(
												"\n Distance: " + distance + "\n"
														+ " Travel Time: " + hour
														+ " hour " + min + " min"));
							}

							googleMap.addMarker(new MarkerOptions()
									.position(Current).title("You are here"));

							// Fit both the current position and the destination on screen
							if (loc.equals("#Manila")) {
								// Per-axis min and max make both points opposite corners whatever
								// side of the destination the user is on; the box is fitted into
								// 600 by 600 pixels with no padding.
								LatLng southwest = new LatLng(Math.min(latitude,manilaLat), Math.min(longitude, manilaLong));
								LatLng northeast = new LatLng(Math.max(latitude,manilaLat), Math.max(longitude, manilaLong));
								googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(new LatLngBounds(southwest, northeast),600, 600, 0));
							} else if (loc.equals("#Boracay")) {
								LatLng southwest = new LatLng(Math.min(latitude,boracayLat), Math.min(longitude, boracayLong));
								LatLng northeast = new LatLng(Math.max(latitude,boracayLat), Math.max(longitude, boracayLong));
								googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(new LatLngBounds(southwest, northeast),600, 600, 0));
							} else if (loc.equals("#Cebu")) {
								LatLng southwest = new LatLng(Math.min(latitude,cebuLat), Math.min(longitude, cebuLong));
								LatLng northeast = new LatLng(Math.max(latitude,cebuLat), Math.max(longitude, cebuLong));
								googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(new LatLngBounds(southwest, northeast),600, 600, 0));
							} else if( loc.equals("#Davao")){
								LatLng southwest = new LatLng(Math.min(latitude,davaoLat), Math.min(longitude, davaoLong));
								LatLng northeast = new LatLng(Math.max(latitude,davaoLat), Math.max(longitude, davaoLong));
								googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(new LatLngBounds(southwest, northeast),600, 600, 0));
							} else{
								Log.e("ERROR", "Destination Error");
							}

							// The listener is set only once the markers and bounds succeed, so the
							// button gets no handler from this code if the route fails earlier.
							btnmap.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(Current, 16));
								}
							});

							ArrayList<LatLng> directionPoint = md.getDirection(doc);
							PolylineOptions rectLine = new PolylineOptions().width(10).color(Color.RED);

							// Points are added in the order returned, so the line traces the
							// route.
							for (int i = 0; i < directionPoint.size(); i++) {
								rectLine.add(directionPoint.get(i));
							}

							googleMap.addPolyline(rectLine);

						} catch (Exception x) {
							x.printStackTrace();
						}
						pDialog.dismiss();
					}
				}.execute();

			}
		}, 3000);

	}

	@Override
	protected void onDestroy() {
		// Passing null removes every pending callback, so a runnable still waiting out its 3000 ms
		// never fires after teardown.
		handler.removeCallbacksAndMessages(null);
		if (directions != null) {
			// A cancelled AsyncTask gets onCancelled instead of onPostExecute, so the map is not
			// touched after the activity is gone.
			directions.cancel(true);
		}
		super.onDestroy();
	}

	protected boolean isRouteDisplayed() {
		return false;
	}

}
