package app.locationpicker;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.postal_area.select_location_on_map.SelectLocationOnMapFragment;

/**
 * Keeps a reference to the map fragment and adds no behavior of its own.
 */
public final class LocationFragmentHolder {

    public final SelectLocationOnMapFragment fragment;

    public LocationFragmentHolder(SelectLocationOnMapFragment selectLocationOnMapFragment) {
        this.fragment = selectLocationOnMapFragment;
    }
}
