/* Stand-in for com.google.android.gms.maps.CameraUpdateFactory of the Google Maps Android API (not served by any registry): makes CameraUpdates. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

	private static final float MIN_ZOOM = 2f;
	private static final float MAX_ZOOM = 21f;

	private CameraUpdateFactory() {
	}

	public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
		return new CameraUpdate(latLng, zoom);
	}

	/** Centres on the bounds, at the greatest zoom where they fit in width x height pixels less padding. */
	public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
		double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
		if (lngSpan < 0) {
			lngSpan += 360.0;
		}
		double latSpan = mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude);
		double zoom = Math.min(fitZoom(lngSpan / 360.0, width - 2 * padding),
				fitZoom(latSpan / (2 * Math.PI), height - 2 * padding));
		// Clamped to 2..21 here. The real map's zoom limits vary with map type and place.
		return new CameraUpdate(bounds.getCenter(), (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)));
	}

	private static double mercatorY(double latitude) {
		double lat = Math.toRadians(Math.max(-85.0, Math.min(85.0, latitude)));
		return Math.log(Math.tan(Math.PI / 4 + lat / 2));
	}

	// the world is 256 * 2^zoom pixels wide; fraction is the part of it to show
	private static double fitZoom(double fraction, int pixels) {
		if (fraction <= 0) {
			return MAX_ZOOM;
		}
		return Math.log(Math.max(1, pixels) / (256.0 * fraction)) / Math.log(2);
	}
}
