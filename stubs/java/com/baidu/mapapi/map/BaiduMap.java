// Stand-in for the Baidu Map SDK map controller (com.baidu.mapapi.map), written from the app's calls.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * The map behind a MapView: its status (centre and zoom), the overlays added to it, the location
 * dot and the listeners. Every change of status reaches the status listener (start, change,
 * finish); changes made by the code are reported on the main thread right after the call, drags
 * while they happen.
 */
public class BaiduMap {
    private static final int REASON_GESTURE = 1;
    private static final int REASON_API_ANIMATION = 2;
    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 21f;

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private LatLng target = new LatLng(39.915, 116.404);
    private float zoom = 12f;
    private OnMapStatusChangeListener statusListener;
    private final List<OnMarkerClickListener> markerClickListeners = new ArrayList<>();
    private OnMapClickListener mapClickListener;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private InfoWindow infoWindow;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        mapView.overlayAdded(overlay);
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions option : options) {
            added.add(addOverlay(option));
        }
        return added;
    }

    void removeOverlay(Overlay overlay) {
        overlay.map = null;
        if (overlays.remove(overlay)) {
            mapView.overlayRemoved(overlay);
        }
    }

    /**
     * Removes every overlay and the info window.
     */
    public void clear() {
        for (Overlay overlay : new ArrayList<>(overlays)) {
            removeOverlay(overlay);
        }
        hideInfoWindow();
    }

    void bringToTop(Marker marker) {
        overlays.remove(marker);
        overlays.add(marker);
        mapView.markerToTop(marker);
    }

    List<Overlay> overlays() {
        return overlays;
    }

    public List<Marker> getMarkersInBounds(LatLngBounds bounds) {
        List<Marker> markers = new ArrayList<>();
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker && bounds != null && bounds.contains(((Marker) overlay).position)) {
                markers.add((Marker) overlay);
            }
        }
        return markers;
    }

    public void showInfoWindow(InfoWindow window) {
        hideInfoWindow();
        infoWindow = window;
        mapView.infoWindowShown(window);
    }

    public void hideInfoWindow() {
        if (infoWindow != null) {
            InfoWindow old = infoWindow;
            infoWindow = null;
            mapView.infoWindowHidden(old);
        }
    }

    InfoWindow infoWindow() {
        return infoWindow;
    }

    public MapStatus getMapStatus() {
        return status(target, zoom);
    }

    private MapStatus status(LatLng center, float level) {
        int width = viewWidth();
        int height = viewHeight();
        LatLng topRight = Projection.fromScreen(width, 0, center, level, width, height);
        LatLng bottomLeft = Projection.fromScreen(0, height, center, level, width, height);
        LatLngBounds bound = new LatLngBounds.Builder().include(topRight).include(bottomLeft).build();
        return new MapStatus(center, level, bound, new Point(width / 2, height / 2));
    }

    public void setMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    /**
     * The stand-in does not animate: the map moves at once and the listener hears of it right
     * after the call.
     */
    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        apply(update);
    }

    private void apply(MapStatusUpdate update) {
        LatLng newTarget = update.target != null ? update.target : target;
        float newZoom = Float.isNaN(update.zoom) ? zoom : update.zoom;
        if (update.bounds != null) {
            newTarget = update.bounds.getCenter();
            newZoom = zoomToFit(update.bounds);
        }
        newZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, newZoom));
        if (newTarget.equals(target) && newZoom == zoom) {
            return;
        }
        final MapStatus before = getMapStatus();
        final LatLng finalTarget = newTarget;
        final float finalZoom = newZoom;
        target = newTarget;
        zoom = newZoom;
        mapView.mapMoved();
        handler.post(new Runnable() {
            @Override
            public void run() {
                OnMapStatusChangeListener listener = statusListener;
                if (listener != null) {
                    MapStatus after = status(finalTarget, finalZoom);
                    listener.onMapStatusChangeStart(before);
                    listener.onMapStatusChangeStart(before, REASON_API_ANIMATION);
                    listener.onMapStatusChange(after);
                    listener.onMapStatusChangeFinish(after);
                }
            }
        });
    }

    private float zoomToFit(LatLngBounds bounds) {
        double cos = Math.cos(Math.toRadians(bounds.getCenter().latitude));
        double widthMeters = (bounds.northeast.longitude - bounds.southwest.longitude) * Projection.METERS_PER_DEGREE * cos;
        double heightMeters = (bounds.northeast.latitude - bounds.southwest.latitude) * Projection.METERS_PER_DEGREE;
        double metersPerPixel = Math.max(widthMeters / viewWidth(), heightMeters / viewHeight());
        if (metersPerPixel <= 0) {
            return MAX_ZOOM;
        }
        return (float) (18 - Math.log(metersPerPixel) / Math.log(2));
    }

    /**
     * After the view is destroyed no listener is called any more, including for changes still
     * waiting to be reported.
     */
    void destroy() {
        clear();
        statusListener = null;
        markerClickListeners.clear();
        mapClickListener = null;
    }

    void gestureStart() {
        if (statusListener != null) {
            MapStatus now = getMapStatus();
            statusListener.onMapStatusChangeStart(now);
            statusListener.onMapStatusChangeStart(now, REASON_GESTURE);
        }
    }

    void panBy(float dx, float dy) {
        target = Projection.fromScreen(viewWidth() / 2.0 - dx, viewHeight() / 2.0 - dy, target, zoom, viewWidth(), viewHeight());
        mapView.mapMoved();
        if (statusListener != null) {
            statusListener.onMapStatusChange(getMapStatus());
        }
    }

    void gestureEnd() {
        if (statusListener != null) {
            statusListener.onMapStatusChangeFinish(getMapStatus());
        }
    }

    /**
     * Each listener set on the map is offered the tap in the order set, until one takes it.
     */
    void dispatchMarkerClick(Marker marker) {
        for (OnMarkerClickListener listener : new ArrayList<>(markerClickListeners)) {
            if (listener.onMarkerClick(marker)) {
                return;
            }
        }
    }

    /**
     * Only onMapClick is ever called from this class, and onMapPoiClick never is, because this map
     * has no points of interest; the Baidu SDK calls onMapPoiClick when a point of interest on the
     * map is tapped.
     */
    void dispatchMapClick(LatLng point) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(point);
        }
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        if (!markerClickListeners.contains(listener)) {
            markerClickListeners.add(listener);
        }
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        mapView.invalidate();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        mapView.invalidate();
    }

    MyLocationData myLocationData() {
        return myLocationEnabled ? myLocationData : null;
    }

    /**
     * The location is always drawn as a plain dot (see MyLocationConfiguration).
     */
    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    LatLng target() {
        return target;
    }

    float zoom() {
        return zoom;
    }

    /**
     * The map view's size, or the screen's while the view has not been laid out yet.
     */
    int viewWidth() {
        int width = mapView.getWidth();
        return width > 0 ? width : mapView.getResources().getDisplayMetrics().widthPixels;
    }

    int viewHeight() {
        int height = mapView.getHeight();
        return height > 0 ? height : mapView.getResources().getDisplayMetrics().heightPixels;
    }
}
