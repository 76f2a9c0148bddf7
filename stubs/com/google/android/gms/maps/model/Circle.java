// Stand-in for com.google.android.gms.maps.model.Circle (play-services-maps needs Google Play services): a circle
// drawn on the stand-in map (com.google.android.gms.maps.GoogleMap).
package com.google.android.gms.maps.model;

public final class Circle {
    private final CircleOptions options;

    public Circle(CircleOptions options) {
        if (options.center == null) throw new IllegalArgumentException("no center is set");
        this.options = options;
    }

    public LatLng getCenter() {
        return options.center;
    }

    public double getRadius() {
        return options.radius;
    }

    public int getStrokeColor() {
        return options.strokeColor;
    }

    public int getFillColor() {
        return options.fillColor;
    }
}
