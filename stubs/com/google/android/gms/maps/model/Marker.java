// Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps needs Google Play services): a marker
// on the stand-in map (com.google.android.gms.maps.GoogleMap), shown there as a tappable image.
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class Marker {
    private final MarkerOptions options;
    private final Runnable onRemove;

    public Marker(MarkerOptions options, Runnable onRemove) {
        if (options.position == null) throw new IllegalArgumentException("no position is set");
        this.options = options;
        this.onRemove = onRemove;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }

    public float getAnchorU() {
        return options.anchorU;
    }

    public float getAnchorV() {
        return options.anchorV;
    }

    /** The marker's image, or null for the default pin. */
    public Drawable getIcon(Context context) {
        return options.icon == null ? null : options.icon.drawable(context);
    }

    public void remove() {
        onRemove.run();
    }
}
