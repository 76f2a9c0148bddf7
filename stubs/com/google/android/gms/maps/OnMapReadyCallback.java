// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (play-services-maps needs Google Play services):
// told by the stand-in SupportMapFragment when its map can be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
