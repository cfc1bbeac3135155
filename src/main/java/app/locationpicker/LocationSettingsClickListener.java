/*
 * Dialog button listener that opens the system location settings screen from the map picker
 * fragment, whatever button index it receives.
 */
package app.locationpicker;

import android.content.DialogInterface;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.postal_area.select_location_on_map.SelectLocationOnMapFragment;

public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {

    public final SelectLocationOnMapFragment fragment;

    public LocationSettingsClickListener(SelectLocationOnMapFragment selectLocationOnMapFragment) {
        this.fragment = selectLocationOnMapFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int noValue = SelectLocationOnMapFragment.NO_VALUE;
        SelectLocationOnMapFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // This is the action of Settings.ACTION_LOCATION_SOURCE_SETTINGS. startActivity needs the
        // fragment to be attached, or it throws IllegalStateException.
        fragment.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }
}
