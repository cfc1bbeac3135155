/*
 * Two-step runnable that centres the map on the user's last known position. Kind 0 only posts a
 * copy with kind 1 to the main looper, so it can be started from any thread. Any other kind does
 * the camera work: it centres on the overlay's last location, zooms to 17 and redraws.
 */
package app.locationpicker;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;
import app.location.MyLocationOverlay;
import app.mapcontrol.MapCameraController;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.postal_area.select_location_on_map.SelectLocationOnMapFragment;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

public final class MapLocationRunnable implements Runnable {

    /**
     * 0 means hop to the main thread, and any other value means move the camera.
     */
    public final int kind;
    public final MyLocationOverlay myLocationOverlay;
    public final MapView mapView;

    public MapLocationRunnable(MyLocationOverlay myLocationOverlay, MapView mapView, int kind) {
        this.kind = kind;
        this.myLocationOverlay = myLocationOverlay;
        this.mapView = mapView;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        MapView mapView = this.mapView;
        MyLocationOverlay overlay = this.myLocationOverlay;
        switch (kind) {
            case 0:
                int postNoValue = SelectLocationOnMapFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(overlay, "$myLocationOverlay");
                Intrinsics.checkNotNullParameter(mapView, "$mapView");
                // Android views must be changed on the main thread, so the camera move is posted
                // there instead of being run here.
                new Handler(Looper.getMainLooper()).post(new MapLocationRunnable(overlay, mapView, 1));
                return;
            default:
                int moveNoValue = SelectLocationOnMapFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(overlay, "$myLocationOverlay");
                Intrinsics.checkNotNullParameter(mapView, "$mapView");
                Location location = overlay.lastLocation;
                // Before the first fix lastLocation is null, and centerOn then receives null.
                GeoPoint geoPoint = location == null ? null : new GeoPoint(location.getLatitude(), location.getLongitude(), location.getAltitude());
                ((MapCameraController) mapView.getController()).centerOn(geoPoint);
                ((MapCameraController) mapView.getController()).zoomTo(17.0d);
                // Asks the map to redraw with the new centre and zoom.
                mapView.invalidate();
                return;
        }
    }
}
