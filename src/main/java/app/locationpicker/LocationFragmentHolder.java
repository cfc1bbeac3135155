/*
 * Links osmdroid map gestures to SelectLocationOnMapFragment. Only single taps are acted on, using
 * the tapped latitude and longitude; long presses are passed on.
 */
package app.locationpicker;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.postal_area.select_location_on_map.SelectLocationOnMapFragment;

import org.osmdroid.events.MapEventsReceiver;
import org.osmdroid.util.GeoPoint;

public final class LocationFragmentHolder implements MapEventsReceiver {

    public final SelectLocationOnMapFragment fragment;

    public LocationFragmentHolder(SelectLocationOnMapFragment selectLocationOnMapFragment) {
        this.fragment = selectLocationOnMapFragment;
    }

    /** A tap marks the point and looks up the place there. */
    @Override
    public boolean singleTapConfirmedHelper(GeoPoint point) {
        fragment.showLocationMarker(point.getLatitude(), point.getLongitude());
        MapSearchKt.getAddressOfPoint(fragment.getMapViewModel(), point.getLatitude(), point.getLongitude());
        // Returning true tells osmdroid the tap has been handled, so it goes no further.
        return true;
    }

    @Override
    public boolean longPressHelper(GeoPoint point) {
        // false leaves long presses for other map handlers.
        return false;
    }
}
