// Stand-in for com.google.android.gms.maps.CameraUpdateFactory (play-services-maps needs Google Play services):
// the camera moves the app asks the stand-in map for.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Centres the camera on the point at a zoom level (2 shows the world, 21 a building), clamped as a map clamps it. */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, Math.max(GoogleMap.MIN_ZOOM, Math.min(GoogleMap.MAX_ZOOM, zoom)));
    }
}
