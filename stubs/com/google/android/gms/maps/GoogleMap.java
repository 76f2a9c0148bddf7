// Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps, whose renderer needs Google Play
// services): keeps the markers, circles and camera the app sets and shows them on a plain view (Web-Mercator
// projection, 256 dp world at zoom 0, no tiles). A marker is a tappable image: a tap goes to the marker listener
// and, unless that consumes it, centres the camera on the marker and shows its title; a tap elsewhere on the map
// goes to the map-click listener with the point under it.
package com.google.android.gms.maps;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;
    private static final double EARTH_CIRCUMFERENCE_M = 40075016.686;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    final Surface surface;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<ImageView> markerViews = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private LatLng target = new LatLng(0, 0);
    private float zoom = MIN_ZOOM;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocation;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private Marker infoShown;

    GoogleMap(Context context) {
        surface = new Surface(context);
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocation;
    }

    /** As the map does, refuses to show the device location without a location permission. */
    public void setMyLocationEnabled(boolean enabled) {
        Context c = surface.getContext();
        if (enabled && c.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && c.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        // Only the flag is stored, and no location dot or button is drawn, unlike the map, which
        // then shows the device location.
        myLocation = enabled;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
        // Without a map-click listener the view is not clickable, so a tap on the blank map does
        // not close an open title box; on the real map a tap on the map hides the info window
        // whether or not a listener is set.
        surface.setClickable(listener != null);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker[] made = new Marker[1];
        made[0] = new Marker(options, () -> removeMarker(made[0]));
        ImageView view = new ImageView(surface.getContext());
        Drawable icon = made[0].getIcon(surface.getContext());
        // A marker with no icon shows a 20 dp red circle, not the map's standard balloon pin, and
        // the default bottom-centre anchor puts the whole circle above the point.
        if (icon == null) {
            ShapeDrawable pin = new ShapeDrawable(new OvalShape());
            int size = Math.round(20 * surface.getResources().getDisplayMetrics().density);
            pin.setIntrinsicWidth(size);
            pin.setIntrinsicHeight(size);
            pin.getPaint().setColor(Color.rgb(0xd3, 0x2f, 0x2f));
            icon = pin;
        }
        view.setImageDrawable(icon);
        view.setContentDescription(made[0].getTitle());
        view.setOnClickListener(v -> markerTapped(made[0]));
        markers.add(made[0]);
        markerViews.add(view);
        surface.addView(view, surface.getChildCount() - 1); // under the info window
        return made[0];
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        surface.invalidate();
        return circle;
    }

    /** Removes every marker and circle. */
    public void clear() {
        for (Marker m : new ArrayList<>(markers)) removeMarker(m);
        circles.clear();
        surface.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        zoom = update.zoom;
        surface.requestLayout();
        surface.invalidate();
    }

    /** Goes to the new camera at once (the plain map has no animation). */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    private void removeMarker(Marker m) {
        int i = markers.indexOf(m);
        if (i < 0) return;
        markers.remove(i);
        surface.removeView(markerViews.remove(i));
        if (infoShown == m) showInfo(null);
    }

    private void markerTapped(Marker m) {
        if (markerClickListener != null && markerClickListener.onMarkerClick(m)) return;
        target = m.getPosition();
        showInfo(m);
        surface.requestLayout();
    }

    private void showInfo(Marker m) {
        infoShown = m;
        surface.info.setText(m == null ? null : m.getTitle());
        surface.info.setVisibility(m == null || m.getTitle() == null ? View.GONE : View.VISIBLE);
    }

    // ---------------------------------------------------------------- projection (dp from the world's top-left)

    private double worldSize() {
        return 256 * Math.pow(2, zoom);
    }

    private PointF toScreen(LatLng p) {
        float density = surface.getResources().getDisplayMetrics().density;
        double w = worldSize();
        double sin = Math.sin(Math.toRadians(p.latitude));
        // Longitude maps straight onto one copy of the world, so nothing wraps across the 180°
        // line: with the camera at lon -179, a marker at lon 179 is drawn almost a whole
        // world-width away, while the map repeats the world sideways and shows it close by.
        double x = (p.longitude + 180) / 360 * w;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * w;
        double tSin = Math.sin(Math.toRadians(target.latitude));
        double tx = (target.longitude + 180) / 360 * w;
        double ty = (0.5 - Math.log((1 + tSin) / (1 - tSin)) / (4 * Math.PI)) * w;
        return new PointF((float) ((x - tx) * density + surface.getWidth() / 2.0), (float) ((y - ty) * density + surface.getHeight() / 2.0));
    }

    private LatLng fromScreen(float sx, float sy) {
        float density = surface.getResources().getDisplayMetrics().density;
        double w = worldSize();
        double tSin = Math.sin(Math.toRadians(target.latitude));
        double tx = (target.longitude + 180) / 360 * w;
        double ty = (0.5 - Math.log((1 + tSin) / (1 - tSin)) / (4 * Math.PI)) * w;
        double x = tx + (sx - surface.getWidth() / 2.0) / density;
        double y = ty + (sy - surface.getHeight() / 2.0) / density;
        double lat = 90 - 360 * Math.atan(Math.exp((y / w - 0.5) * 2 * Math.PI)) / Math.PI;
        return new LatLng(lat, x / w * 360 - 180);
    }

    /** The plain map view: circles drawn, markers and the info window laid out where they stand. */
    @SuppressLint("ViewConstructor")
    final class Surface extends ViewGroup {
        final TextView info;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float touchX = -1;
        private float touchY = -1;

        Surface(Context context) {
            super(context);
            setWillNotDraw(false);
            setBackgroundColor(Color.rgb(0xe8, 0xec, 0xe3));
            info = new TextView(context);
            info.setBackgroundColor(Color.WHITE);
            info.setTextColor(Color.BLACK);
            info.setPadding(12, 6, 12, 6);
            info.setVisibility(GONE);
            addView(info);
            setOnClickListener(v -> {
                showInfo(null);
                if (mapClickListener != null)
                    mapClickListener.onMapClick(fromScreen(touchX < 0 ? getWidth() / 2f : touchX, touchY < 0 ? getHeight() / 2f : touchY));
                touchX = touchY = -1;
            });
            setClickable(false);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            touchX = event.getX();
            touchY = event.getY();
            return super.onTouchEvent(event);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            for (int i = 0; i < markers.size(); i++) {
                Marker m = markers.get(i);
                View v = markerViews.get(i);
                PointF p = toScreen(m.getPosition());
                int left = Math.round(p.x - m.getAnchorU() * v.getMeasuredWidth());
                int top = Math.round(p.y - m.getAnchorV() * v.getMeasuredHeight());
                v.layout(left, top, left + v.getMeasuredWidth(), top + v.getMeasuredHeight());
            }
            if (infoShown != null) {
                PointF p = toScreen(infoShown.getPosition());
                int left = Math.round(p.x - info.getMeasuredWidth() / 2f);
                int bottom = markers.contains(infoShown) ? markerViews.get(markers.indexOf(infoShown)).getTop() : Math.round(p.y);
                info.layout(left, bottom - info.getMeasuredHeight(), left + info.getMeasuredWidth(), bottom);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float density = getResources().getDisplayMetrics().density;
            for (Circle c : circles) {
                PointF p = toScreen(c.getCenter());
                double metresPerDp = EARTH_CIRCUMFERENCE_M * Math.cos(Math.toRadians(c.getCenter().latitude)) / worldSize();
                float radius = (float) (c.getRadius() / metresPerDp * density);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(c.getFillColor());
                canvas.drawCircle(p.x, p.y, radius, paint);
                paint.setStyle(Paint.Style.STROKE);
                // The outline is always 1 dp wide because the options carry no stroke width;
                // circles on the map take a settable width that defaults to 10 px.
                paint.setStrokeWidth(density);
                paint.setColor(c.getStrokeColor());
                canvas.drawCircle(p.x, p.y, radius, paint);
            }
        }
    }
}
