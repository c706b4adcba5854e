/* Stand-in for com.google.android.gms.maps.CameraUpdate of the Google Maps Android API (not served by any registry): holds the camera move the factory made. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

	private final LatLng target;
	private final float zoom;

	CameraUpdate(LatLng target, float zoom) {
		this.target = target;
		this.zoom = zoom;
	}

	/** The camera once this update is applied to {@code current}. */
	CameraPosition applyTo(CameraPosition current) {
		return new CameraPosition(target, zoom, current.tilt, current.bearing);
	}
}
