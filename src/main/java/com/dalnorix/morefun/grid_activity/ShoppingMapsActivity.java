package com.dalnorix.morefun.grid_activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.dalnorix.morefun.R;
import com.dalnorix.morefun.api.GPSTracker;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class ShoppingMapsActivity extends Activity {

	double latitude;
	double longitude;
	String name;

	private GoogleMap googleMap;
	GPSTracker gps;
	Button btnmap;
	boolean isCurrentShown = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grid_mapview);

		btnmap = (Button) findViewById(R.id.btnMap);
		gps = new GPSTracker(this);

		Intent i = getIntent();
		latitude = i.getDoubleExtra("latitude", 0);
		longitude = i.getDoubleExtra("longitude", 0);
		name = i.getStringExtra("name");

		final LatLng place = new LatLng(latitude, longitude);

		if (googleMap == null) {
			googleMap = ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMap();
		}

		googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
		googleMap.addMarker(new MarkerOptions()
				.position(place)
				.title(name));
		googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(place, 16));

		// my location, as on the destination map
		btnmap.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (gps.canGetLocation()) {
					LatLng current = new LatLng(gps.getLatitude(), gps.getLongitude());
					if (!isCurrentShown) {
						googleMap.addMarker(new MarkerOptions()
								.position(current).title("You are here"));
						isCurrentShown = true;
					}
					googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(current, 16));
				} else {
					gps.showSettingsAlert();
				}
			}
		});
	}

}
