/*
 * Draws a location marker on an osmdroid MapView and manages the GPS listener that feeds it. draw
 * runs only while enabled is true and lastLocation is set. It projects geoPosition to pixels, can
 * shade an accuracy circle converted from metres for the current zoom, and then draws a bearing
 * arrow or a person icon. onDetach unregisters the listener, clears tagged handler messages and
 * nulls the map, paints and controller. A touch-down halts the map's fling and animation through
 * its controller.
 */
package app.location;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;

import java.util.LinkedList;

import geo.VerificationArgs;

import map.Projection;
import map.ResendCountDownTimer;

import mapapi.MapController;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

import overlays.Detachable;
import overlays.Overlay;

public final class MyLocationOverlay extends Overlay
        implements OverlayListener, Detachable {
    static {
        Overlay.idCounter.getAndIncrement();
    }
    /**
     * Set true in the constructor; while true, a touch-down in onTouchEvent halts the map's fling
     * and animation.
     */
    public final boolean touchStopsScroll;
    public final GeoPoint geoPosition;
    /**
     * Shared by the fill and stroke passes of the accuracy circle, and draw resets its alpha and
     * style each time; onDetach nulls it.
     */
    public Paint accuracyPaint;
    public boolean drawAccuracy;
    public MapView mapView;
    public Bitmap personBitmap;
    public final Bitmap directionBitmap;
    /**
     * Half the arrow bitmap's width minus half a pixel, so the arrow's centre lands on the point;
     * for example, a 96 px bitmap gives 47.5.
     */
    public final float directionOffsetX;
    public final float directionOffsetY;
    /**
     * Anchor inside the person bitmap: 24 and 39 units scaled by screen density, plus 0.5; a
     * density of 2 gives (48.5, 78.5).
     */
    public final PointF personOffset;
    public GpsLocationListener locationListener;
    public MapController mapController;
    public final LinkedList listeners;
    public final Point screenPoint;
    public final Point offsetPoint;
    public boolean enabled;
    public Handler handler;
    /**
     * Tag for removeCallbacksAndMessages, so only messages posted with this object are dropped
     * from the handler.
     */
    public Object removalToken;
    /**
     * Supplies the accuracy and bearing used by draw; nothing is drawn while it is null.
     */
    public Location lastLocation;
    public final Paint bitmapPaint;

    public MyLocationOverlay(GpsLocationListener locationListener, MapView mapView) {
        super();
        bitmapPaint = new Paint();
        accuracyPaint = new Paint();
        listeners = new LinkedList();
        screenPoint = new Point();
        offsetPoint = new Point();
        removalToken = new Object();
        touchStopsScroll = true;
        GeoPoint p = new GeoPoint();
        p.b = 0;
        p.a = p.b / 1E6;
        GeoPoint geoPoint = p;
        geoPosition = geoPoint;
        enabled = false;
        drawAccuracy = true;
        float scale = mapView.getContext().getResources().getDisplayMetrics().density;

        this.mapView = mapView;
        this.mapController = this.mapView.getController();

        // Alpha 0 here is replaced by setAlpha in draw, so only the RGB part of this colour lasts.
        accuracyPaint.setARGB(0, 100, 100, 255);
        accuracyPaint.setAntiAlias(true);

        bitmapPaint.setFilterBitmap(true);

        // Both resources must be BitmapDrawables, or these casts throw ClassCastException.
        Bitmap bm = ((BitmapDrawable) mapView.getContext().getResources().getDrawable(org.osmdroid.library.R.drawable.person)).getBitmap();

        Bitmap marker = bm;

        Bitmap arrowBm = ((BitmapDrawable) mapView.getContext().getResources().getDrawable(org.osmdroid.library.R.drawable.twotone_navigation_black_48)).getBitmap();

        Bitmap directionArrow = arrowBm;

        personBitmap = marker;
        directionBitmap = directionArrow;

        directionOffsetX = (float) directionBitmap.getWidth() / 2 - 0.5f;
        directionOffsetY = (float) directionBitmap.getHeight() / 2 - 0.5f;

        personOffset = new PointF(24 * scale + 0.5f,
                39 * scale + 0.5f);

        this.handler = new Handler(Looper.getMainLooper());
        // Releases any listener held before the new one is stored, using the same steps that open
        // onDetach.
        if (enabled) {
            GpsLocationListener previous = this.locationListener;
            if (previous != null) {
                previous.consumer = null;
                LocationManager manager = previous.locationManager;
                if (manager != null) {
                    try {
                        manager.removeUpdates(previous);
                    } catch (Throwable e) {
                        Log.w("OsmDroid", "Unable to deattach location listener", e);
                    }
                }
            }
            if (handler != null && removalToken != null)
                handler.removeCallbacksAndMessages(removalToken);
        }

        this.locationListener = locationListener;
    }

    @Override
    public final void draw(Canvas canvas, Projection projection) {
        Location currentLocation = lastLocation;
        if (currentLocation != null && enabled) {
            projection.toPixels(geoPosition, screenPoint);

            if (drawAccuracy) {
                // the accuracy is in meters; convert it to pixels at the current zoom level
                float radius = currentLocation.getAccuracy();
                double latitude = VerificationArgs.wrap(currentLocation.getLatitude(), -90.0, 90.0, 180.0);
                double clippedLat = VerificationArgs.clamp(latitude, -90.0, 90.0);
                double mapSize = Math.pow(2.0, projection.zoomLevel) * VerificationArgs.tileSize;
                // Ground metres per pixel: cos(latitude) times the equator length (2π × 6378137 m
                // ≈ 40075017 m), divided by the map width in pixels. For example, latitude 0, zoom
                // 10 and a tile size of 256 give 40075017 ÷ 262144 ≈ 152.9 m/px, so an accuracy of
                // 30 m becomes a radius of about 0.2 px.
                final double metersPerPixel = Math.cos(clippedLat * Math.PI / 180) * 2 * Math.PI * 6378137.0 / mapSize;
                radius /= (float) metersPerPixel;
                final Paint paint = accuracyPaint;
                // The same paint is used in two passes: a faint fill at alpha 50, then a stronger
                // outline at alpha 150.
                paint.setAlpha(50);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(screenPoint.x, screenPoint.y, radius, paint);
                paint.setAlpha(150);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(screenPoint.x, screenPoint.y, radius, paint);
            }


            Paint paint1 = bitmapPaint;

            boolean hasBearing = currentLocation.hasBearing();

            // The canvas is saved so restore undoes the rotation below and it does not affect
            // later drawing on this canvas.
            canvas.save();

            // With a bearing, the arrow is turned to it around the point; otherwise the person
            // icon is counter-rotated by the map orientation so it stays upright on screen.
            if (hasBearing) {
                float bearing = currentLocation.getBearing();
                // A bearing at or above 360 loses one full turn, so exactly 360 becomes 0.
                if (bearing >= 360.0f)
                    bearing -= 360f;
                // Rotate the icon
                canvas.rotate(bearing, (float) screenPoint.x,
                        (float) screenPoint.y);
                // Draw the marker on the correct (unrotated) position
                canvas.drawBitmap(directionBitmap,
                        (float) screenPoint.x - directionOffsetX,
                        (float) screenPoint.y - directionOffsetY, paint1);
            } else {
                // Rotate the icon
                canvas.rotate(-mapView.getMapOrientation(), (float) screenPoint.x,
                        (float) screenPoint.y);
                // Draw the marker on the correct (unrotated) position
                canvas.drawBitmap(personBitmap,
                        (float) screenPoint.x - personOffset.x,
                        (float) screenPoint.y - personOffset.y, paint1);

            }
            canvas.restore();
        }
    }

    @Override
    public final void onDetach() {
        // Cleared first, so draw skips once the fields below are nulled.
        enabled = false;
        GpsLocationListener current = this.locationListener;
        if (current != null) {
            current.consumer = null;
            LocationManager manager = current.locationManager;
            if (manager != null) {
                try {
                    manager.removeUpdates(current);
                } catch (Throwable e) {
                    Log.w("OsmDroid", "Unable to deattach location listener", e);
                }
            }
        }
        // Drops pending handler messages tagged with removalToken before the token is nulled.
        if (handler != null && removalToken != null)
            handler.removeCallbacksAndMessages(removalToken);
        // postInvalidate queues a redraw, which now skips the marker, and it may be called off the
        // UI thread.
        if (mapView != null)
            mapView.postInvalidate();
        mapView = null;
        handler = null;
        accuracyPaint = null;
        removalToken = null;
        lastLocation = null;
        mapController = null;
        // A second pass unregisters the listener again and also empties its own fields, so it
        // keeps no manager or consumer.
        GpsLocationListener locationListener1 = this.locationListener;
        if (locationListener1 != null) {
            locationListener1.consumer = null;
            LocationManager manager1 = locationListener1.locationManager;
            if (manager1 != null) {
                try {
                    manager1.removeUpdates(locationListener1);
                } catch (Throwable e) {
                    Log.w("OsmDroid", "Unable to deattach location listener", e);
                }
            }
            locationListener1.location = null;
            locationListener1.locationManager = null;
            locationListener1.consumer = null;
            locationListener1.ignorer = null;
        }
        this.locationListener = null;
    }

    @Override
    public final void onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE
                && event.getPointerCount() >= 2) {
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN
                && touchStopsScroll) {
            // stop any running fling and animation of the map
            ResendCountDownTimer controller = (ResendCountDownTimer) mapController;
            MapView controlledMap = controller.mapView;
            if (!controlledMap.getScroller().isFinished()) {
                controlledMap.g = false;
                controlledMap.getScroller().forceFinished(true);
            }
            Animator animator = controller.animator;
            if (controlledMap.i.get()) {
                animator.cancel();
            }
        }
    }
}
