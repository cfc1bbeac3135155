/*
 * Dialog button listener that cancels its dialog whatever button was pressed, so any cancel
 * listener on the dialog runs as it would on a back press.
 */
package app.locationpicker;

import android.content.DialogInterface;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.postal_area.select_location_on_map.SelectLocationOnMapFragment;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int noValue = SelectLocationOnMapFragment.NO_VALUE;
        dialogInterface.cancel();
    }
}
