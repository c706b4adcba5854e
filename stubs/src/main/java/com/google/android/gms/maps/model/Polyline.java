/* Stand-in for com.google.android.gms.maps.model.Polyline of the Google Maps Android API (not served by any registry): a line the map holds. */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Polyline {

	private final List<LatLng> points;
	private final int color;

	/** Made by the stand-in GoogleMap.addPolyline(). */
	public Polyline(PolylineOptions options) {
		this.points = Collections.unmodifiableList(new ArrayList<LatLng>(options.getPoints()));
		this.color = options.getColor();
	}

	public List<LatLng> getPoints() {
		return points;
	}

	public int getColor() {
		return color;
	}
}
