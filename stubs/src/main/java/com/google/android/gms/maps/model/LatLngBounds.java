/* Stand-in for com.google.android.gms.maps.model.LatLngBounds of the Google Maps Android API (not served by any registry): a south-west / north-east box. */
package com.google.android.gms.maps.model;

public final class LatLngBounds {

	public final LatLng southwest;
	public final LatLng northeast;

	public LatLngBounds(LatLng southwest, LatLng northeast) {
		if (southwest == null || northeast == null) {
			throw new NullPointerException("null southwest or northeast");
		}
		if (northeast.latitude < southwest.latitude) {
			throw new IllegalArgumentException("southern latitude exceeds northern latitude ("
					+ southwest.latitude + " > " + northeast.latitude + ")");
		}
		this.southwest = southwest;
		this.northeast = northeast;
	}

	public LatLng getCenter() {
		double lat = (southwest.latitude + northeast.latitude) / 2.0;
		double west = southwest.longitude;
		double east = northeast.longitude;
		double lng = west <= east ? (west + east) / 2.0 : (west + east + 360.0) / 2.0;
		return new LatLng(lat, lng);
	}
}
