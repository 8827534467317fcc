/*
 * Stand-in for AMap's com.amap.api.maps.AMap, the map controller that SupportMapFragment.getMap()
 * gives. The real one renders map tiles; this one keeps the camera (centre and zoom), the markers
 * and the listeners, and shows a plain view: markers as dots, the "my location" fix as a blue dot,
 * and the info window of one marker above it. A tap on that view goes to the marker under it
 * (OnMarkerClickListener, then its info window) or else to OnMapClickListener with the point under
 * the finger (Web-Mercator projection of the current camera); every touch goes to
 * OnMapTouchListener. The LocationSource is activated while the fragment is resumed and
 * my-location is enabled; its fixes reach OnMyLocationChangeListener.
 * Members are those MapActivity and the app's overlay.PoiOverlay call, plus getCameraPosition()
 * and getMapScreenMarkers() to read what the map shows.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.location.Location;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the camera, markers, listeners and my-location state in fields that the inner MapView
 * reads when it draws and lays out, and every completed tap goes back through tap().
 * SupportMapFragment calls createView, onResume, onPause and onDestroyView in turn, and
 * updateLocationSource keeps the LocationSource active only while the map is resumed, my-location
 * is enabled and a source is set.
 */
public class AMap {

    public interface OnMarkerClickListener {
        /** Returns true when it handled the click; false lets the map show the info window. */
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;
    /** World width in pixels at zoom 0. */
    private static final double TILE = 256.0;
    /** Size used before the view is laid out. */
    private static final int DEFAULT_WIDTH = 320;
    private static final int DEFAULT_HEIGHT = 470;

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    /** A new map looks at Beijing, as the real one does. */
    private CameraPosition camera = new CameraPosition(new LatLng(39.908692, 116.397477), 10f);

    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle;
    private boolean resumed;
    private boolean sourceActive;
    private Location myLocation;

    private OnMarkerClickListener markerClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMapClickListener mapClickListener;
    private OnMapLongClickListener mapLongClickListener;
    private OnCameraChangeListener cameraChangeListener;
    private OnMyLocationChangeListener myLocationChangeListener;
    private OnMapTouchListener mapTouchListener;

    private MapView view;
    private Marker infoWindowMarker;
    private View infoWindow;

    private final LocationSource.OnLocationChangedListener locationListener =
            new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    myLocation = location;
                    invalidate();
                    if (myLocationChangeListener != null && location != null) {
                        myLocationChangeListener.onMyLocationChange(location);
                    }
                }
            };

    AMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setLocationSource(LocationSource source) {
        if (sourceActive) {
            sourceActive = false;
            locationSource.deactivate();
        }
        locationSource = source;
        updateLocationSource();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        updateLocationSource();
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        // The style is stored but never read, so the dot looks the same whatever the style says,
        // unlike the real map, which draws the icon and colours it gives.
        myLocationStyle = style;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        // The long-click listener is stored but never called in this stub, while the real AMap
        // calls it on a long press.
        mapLongClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mapTouchListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        invalidate();
        return marker;
    }

    /** Removes every marker and the info window. */
    public void clear() {
        markers.clear();
        hideInfoWindow();
        invalidate();
    }

    /**
     * Returns every marker that was added and not removed, including markers off screen, while the
     * real method gives only those in the visible area.
     */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        applyCamera(update);
    }

    /** No animation here: the camera moves at once. */
    public void animateCamera(CameraUpdate update) {
        applyCamera(update);
    }

    /** Called by Marker when its title or position changes. */
    public void markerChanged(Marker marker) {
        if (marker == infoWindowMarker && view != null) {
            view.requestLayout();
        }
        invalidate();
    }

    /** Called by Marker.remove(). */
    public void removeMarker(Marker marker) {
        markers.remove(marker);
        if (marker == infoWindowMarker) {
            hideInfoWindow();
        }
        invalidate();
    }

    /**
     * Called by Marker.showInfoWindow(). Only a marker on the map with a position shows one; the
     * window comes from the InfoWindowAdapter, else it shows the title and snippet.
     */
    public void showInfoWindow(Marker marker) {
        if (view == null || !markers.contains(marker) || marker.getPosition() == null) {
            return;
        }
        hideInfoWindow();
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                window = infoWindowAdapter.getInfoContents(marker);
            }
        }
        if (window == null) {
            TextView text = new TextView(view.getContext());
            text.setBackgroundColor(Color.WHITE);
            text.setTextColor(Color.BLACK);
            String snippet = marker.getSnippet();
            text.setText(snippet == null ? marker.getTitle() : marker.getTitle() + "\n" + snippet);
            window = text;
        }
        infoWindowMarker = marker;
        infoWindow = window;
        view.addView(window, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void hideInfoWindow() {
        if (infoWindow != null && view != null) {
            view.removeView(infoWindow);
        }
        infoWindow = null;
        infoWindowMarker = null;
    }

    // ---- fragment hooks ----

    View createView(Context context) {
        view = new MapView(context, this);
        return view;
    }

    void onResume() {
        resumed = true;
        updateLocationSource();
    }

    void onPause() {
        resumed = false;
        updateLocationSource();
    }

    void onDestroyView() {
        hideInfoWindow();
        view = null;
    }

    private void updateLocationSource() {
        boolean wanted = resumed && myLocationEnabled && locationSource != null;
        if (wanted && !sourceActive) {
            sourceActive = true;
            locationSource.activate(locationListener);
        } else if (!wanted && sourceActive) {
            sourceActive = false;
            locationSource.deactivate();
        }
    }

    // ---- camera and projection ----

    private void applyCamera(CameraUpdate update) {
        LatLng target = camera.target;
        float zoom = camera.zoom;
        if (update.bounds != null) {
            LatLngBounds b = update.bounds;
            double x1 = worldX(b.southwest.longitude);
            double x2 = worldX(b.northeast.longitude);
            double y1 = worldY(b.southwest.latitude);
            double y2 = worldY(b.northeast.latitude);
            target = new LatLng(latitudeOf((y1 + y2) / 2), longitudeOf((x1 + x2) / 2));
            double w = Math.max(1, width() - 2 * update.padding);
            double h = Math.max(1, height() - 2 * update.padding);
            double fit = MAX_ZOOM;
            if (x2 - x1 > 0) {
                fit = Math.min(fit, log2(w / (x2 - x1)));
            }
            if (y1 - y2 > 0) {
                fit = Math.min(fit, log2(h / (y1 - y2)));
            }
            zoom = (float) fit;
        } else {
            if (update.target != null) {
                target = update.target;
            }
            if (!Float.isNaN(update.zoom)) {
                zoom = update.zoom;
            }
        }
        camera = new CameraPosition(target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)));
        if (view != null) {
            view.requestLayout();
        }
        invalidate();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            // Both callbacks fire once, synchronously, after the camera has already jumped, while
            // the real map reports onCameraChange repeatedly as the camera moves and
            // onCameraChangeFinish when it stops.
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }

    private static double worldX(double longitude) {
        return (longitude + 180.0) / 360.0 * TILE;
    }

    private static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * TILE;
    }

    private static double longitudeOf(double worldX) {
        return worldX / TILE * 360.0 - 180.0;
    }

    private static double latitudeOf(double worldY) {
        double n = Math.PI * (1 - 2 * worldY / TILE);
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    private int width() {
        return view != null && view.getWidth() > 0 ? view.getWidth() : DEFAULT_WIDTH;
    }

    private int height() {
        return view != null && view.getHeight() > 0 ? view.getHeight() : DEFAULT_HEIGHT;
    }

    private PointF toScreen(LatLng point) {
        double scale = Math.pow(2, camera.zoom);
        float x = (float) ((worldX(point.longitude) - worldX(camera.target.longitude)) * scale + width() / 2.0);
        float y = (float) ((worldY(point.latitude) - worldY(camera.target.latitude)) * scale + height() / 2.0);
        return new PointF(x, y);
    }

    private LatLng fromScreen(float x, float y) {
        double scale = Math.pow(2, camera.zoom);
        double wx = worldX(camera.target.longitude) + (x - width() / 2.0) / scale;
        double wy = worldY(camera.target.latitude) + (y - height() / 2.0) / scale;
        return new LatLng(latitudeOf(wy), longitudeOf(wx));
    }

    private void invalidate() {
        if (view != null) {
            view.invalidate();
        }
    }

    /** A tap at (x, y) on the map view. */
    private void tap(float x, float y, float radius) {
        Marker hit = null;
        float best = radius;
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (marker.getPosition() == null) {
                continue;
            }
            PointF p = toScreen(marker.getPosition());
            float d = (float) Math.hypot(p.x - x, p.y - y);
            if (d < best) {
                best = d;
                hit = marker;
            }
        }
        if (hit != null) {
            if (markerClickListener == null || !markerClickListener.onMarkerClick(hit)) {
                showInfoWindow(hit);
            }
        } else if (mapClickListener != null) {
            mapClickListener.onMapClick(fromScreen(x, y));
        }
    }

    /** The plain view standing for the rendered map. */
    private static final class MapView extends FrameLayout {
        private final AMap map;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float density;
        private final int touchSlop;
        private float downX;
        private float downY;
        private boolean tapping;

        MapView(Context context, AMap map) {
            super(context);
            this.map = map;
            density = context.getResources().getDisplayMetrics().density;
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            setWillNotDraw(false);
            setBackgroundColor(Color.rgb(233, 238, 242));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            for (Marker marker : map.markers) {
                if (marker.getPosition() != null) {
                    PointF p = map.toScreen(marker.getPosition());
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(p.x, p.y, 8 * density, paint);
                    paint.setColor(Color.rgb(230, 60, 50));
                    canvas.drawCircle(p.x, p.y, 6 * density, paint);
                }
            }
            if (map.myLocation != null) {
                PointF p = map.toScreen(new LatLng(map.myLocation.getLatitude(), map.myLocation.getLongitude()));
                paint.setColor(Color.WHITE);
                canvas.drawCircle(p.x, p.y, 7 * density, paint);
                paint.setColor(Color.rgb(3, 145, 255));
                canvas.drawCircle(p.x, p.y, 5 * density, paint);
            }
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            View window = map.infoWindow;
            if (window != null && map.infoWindowMarker.getPosition() != null) {
                PointF p = map.toScreen(map.infoWindowMarker.getPosition());
                int w = window.getMeasuredWidth();
                int h = window.getMeasuredHeight();
                int l = Math.round(p.x - w / 2f);
                int b = Math.round(p.y - 10 * density);
                window.layout(l, b - h, l + w, b);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (map.mapTouchListener != null) {
                map.mapTouchListener.onTouch(event);
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    tapping = true;
                    break;
                // A drag past the touch slop only cancels the tap. This view has no pan or pinch
                // gestures, so the camera moves only through moveCamera or animateCamera, whereas
                // the real map pans and zooms on touch.
                case MotionEvent.ACTION_MOVE:
                    if (Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                        tapping = false;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (tapping) {
                        tapping = false;
                        map.tap(event.getX(), event.getY(), 24 * density);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    tapping = false;
                    break;
                default:
                    break;
            }
            return true;
        }
    }
}
