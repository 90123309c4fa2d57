// Stand-in for the Baidu Map SDK map view (com.baidu.mapapi.map), written from the app's calls.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * A plain map: an empty background on which the map's polygons, lines and location dot are drawn,
 * with one child view per marker (and one for the info window) placed at the marker's point by
 * the linear projection of {@link Projection}. Dragging moves the map; a tap on a marker goes to
 * the marker click listener, a tap elsewhere to the map click listener.
 */
public class MapView extends ViewGroup {
    private static final int BACKGROUND = 0xFFF2EFE9;

    private final BaiduMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;
    private Point tapPoint;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setClickable(true);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        map = new BaiduMap(this);
    }

    public final BaiduMap getMap() {
        return map;
    }

    /**
     * Does nothing in this stub. In the Baidu SDK, the map view resumes its rendering here and
     * pauses it in onPause, so it relies on the host activity forwarding both calls.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.destroy();
    }

    /**
     * The stand-in shows neither zoom buttons nor a scale bar.
     */
    public void showZoomControls(boolean show) {
    }

    public void showScaleControl(boolean show) {
    }

    void overlayAdded(Overlay overlay) {
        if (overlay instanceof Marker) {
            Marker marker = (Marker) overlay;
            marker.view = new MarkerView(getContext(), marker);
            // Markers stay below the info window.
            int index = map.infoWindow() != null ? getChildCount() - 1 : getChildCount();
            addView(marker.view, index);
        } else {
            invalidate();
        }
    }

    void overlayRemoved(Overlay overlay) {
        if (overlay instanceof Marker) {
            Marker marker = (Marker) overlay;
            if (marker.view != null) {
                removeView(marker.view);
                marker.view = null;
            }
        } else {
            invalidate();
        }
    }

    void markerToTop(Marker marker) {
        if (marker.view != null) {
            removeView(marker.view);
            int index = map.infoWindow() != null ? getChildCount() - 1 : getChildCount();
            addView(marker.view, index);
        }
    }

    void infoWindowShown(InfoWindow window) {
        if (window.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) window.view.getParent()).removeView(window.view);
        }
        addView(window.view);
    }

    void infoWindowHidden(InfoWindow window) {
        removeView(window.view);
    }

    void mapMoved() {
        requestLayout();
        invalidate();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Like the real map, the view fills the space it is given, even when the layout asks for
     * wrap_content.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = fill(widthMeasureSpec, getResources().getDisplayMetrics().widthPixels);
        int height = fill(heightMeasureSpec, getResources().getDisplayMetrics().heightPixels);
        setMeasuredDimension(width, height);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(unspecified, unspecified);
        }
    }

    private static int fill(int measureSpec, int fallback) {
        return MeasureSpec.getMode(measureSpec) == MeasureSpec.UNSPECIFIED ? fallback : MeasureSpec.getSize(measureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        InfoWindow window = map.infoWindow();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int left;
            int top;
            if (window != null && child == window.view) {
                Point p = map.getProjection().toScreenLocation(window.position);
                left = p.x - w / 2;
                top = p.y + window.yOffset - h;
            } else if (child instanceof MarkerView) {
                Marker marker = ((MarkerView) child).marker();
                Point p = map.getProjection().toScreenLocation(marker.position);
                left = Math.round(p.x - marker.anchorX * w);
                top = Math.round(p.y - marker.anchorY * h);
            } else {
                continue;
            }
            child.layout(left, top, left + w, top + h);
            boolean onScreen = left + w > 0 && top + h > 0 && left < width && top < height;
            child.setVisibility(onScreen ? VISIBLE : INVISIBLE);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(BACKGROUND);
        for (Overlay overlay : map.overlays()) {
            if (overlay instanceof Polygon) {
                Polygon polygon = (Polygon) overlay;
                if (!tracePath(polygon.points, true)) {
                    continue;
                }
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(polygon.fillColor);
                canvas.drawPath(path, paint);
                if (polygon.stroke != null) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(polygon.stroke.strokeWidth);
                    paint.setColor(polygon.stroke.color);
                    canvas.drawPath(path, paint);
                }
            } else if (overlay instanceof Polyline) {
                Polyline line = (Polyline) overlay;
                if (!tracePath(line.points, false)) {
                    continue;
                }
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(line.width);
                paint.setColor(line.color);
                canvas.drawPath(path, paint);
            }
        }
        MyLocationData location = map.myLocationData();
        if (location != null) {
            Point p = map.getProjection().toScreenLocation(new LatLng(location.latitude, location.longitude));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFFFFFFF);
            canvas.drawCircle(p.x, p.y, 14, paint);
            paint.setColor(0xFF1E88E5);
            canvas.drawCircle(p.x, p.y, 10, paint);
        }
    }

    private boolean tracePath(List<LatLng> points, boolean close) {
        path.reset();
        if (points.size() < 2) {
            return false;
        }
        for (int i = 0; i < points.size(); i++) {
            Point p = map.getProjection().toScreenLocation(points.get(i));
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        if (close) {
            path.close();
        }
        return true;
    }

    /**
     * Only one-finger dragging is handled here. The Baidu map view also zooms on pinch and double
     * tap, and those gestures have no effect in this stub.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDragIfMoved(event);
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startDragIfMoved(event) || dragging) {
                    map.panBy(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    map.gestureEnd();
                } else {
                    tapPoint = new Point((int) event.getX(), (int) event.getY());
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    map.gestureEnd();
                }
                return true;
            default:
                return true;
        }
    }

    private void startTouch(MotionEvent event) {
        downX = lastX = event.getX();
        downY = lastY = event.getY();
        dragging = false;
    }

    private boolean startDragIfMoved(MotionEvent event) {
        if (dragging || !map.getUiSettings().isScrollGesturesEnabled()) {
            return false;
        }
        if (Math.hypot(event.getX() - downX, event.getY() - downY) < touchSlop) {
            return false;
        }
        dragging = true;
        lastX = downX;
        lastY = downY;
        map.gestureStart();
        return true;
    }

    /**
     * A click on the map (a tap, or performClick from code or accessibility) reports the map point
     * under the tap, or the centre when there was no touch.
     */
    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        Point point = tapPoint != null ? tapPoint : new Point(getWidth() / 2, getHeight() / 2);
        tapPoint = null;
        map.dispatchMapClick(map.getProjection().fromScreenLocation(point));
        return handled;
    }
}
