/* Stand-in for com.google.android.gms.maps.GoogleMap of the Google Maps Android API (not served by any registry): draws nothing, records camera, markers and polylines so the app's code runs and tests can read them. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {

	public static final int MAP_TYPE_NORMAL = 1;

	private final List<Marker> markers = new ArrayList<Marker>();
	private final List<Polyline> polylines = new ArrayList<Polyline>();
	private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2f);

	GoogleMap() {
	}

	public void setMapType(int type) {
	}

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(options);
		markers.add(marker);
		return marker;
	}

	public Polyline addPolyline(PolylineOptions options) {
		Polyline polyline = new Polyline(options);
		polylines.add(polyline);
		return polyline;
	}

	public void moveCamera(CameraUpdate update) {
		camera = update.applyTo(camera);
	}

	public CameraPosition getCameraPosition() {
		return camera;
	}

	/** Stand-in only (not in the real API), for tests: the markers added so far, in order. */
	public List<Marker> getMarkers() {
		return Collections.unmodifiableList(markers);
	}

	/** Stand-in only (not in the real API), for tests: the polylines added so far, in order. */
	public List<Polyline> getPolylines() {
		return Collections.unmodifiableList(polylines);
	}
}
