/*
 * Click listener for three controls of the map location picker, picked by kind. 0 navigates back,
 * 1 asks for location permission, and any other value confirms the chosen location by navigating
 * on with it.
 */
package app.locationpicker;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import toast.MenuReplyKind;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.postal_area.select_location_on_map.SelectLocationOnMapFragment;
import ir.lanrodor.core.model.remote.sales_menu.select_location_from_map.FoundLocation;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData;

public final class LocationMapClickListener implements View.OnClickListener {

    public final int kind;
    public final SelectLocationOnMapFragment fragment;

    public LocationMapClickListener(SelectLocationOnMapFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        SelectLocationOnMapFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                int backNoValue = SelectLocationOnMapFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            case 1:
                int locateNoValue = SelectLocationOnMapFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requestLocationPermission();
                return;
            default:
                int confirmNoValue = SelectLocationOnMapFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // selectedLocation is set only once an address lookup succeeds. Until then a
                // confirm click only shows a toast, and the user stays on the map.
                if (fragment.selectedLocation == null) {
                    MenuReplyKind.makeToast(fragment.requireContext(), fragment.getString(R.string.first_select_a_location), 0, 24).show();
                    return;
                }
                NavController navController = NavHostFragment.findNavController(fragment);
                FoundLocation foundLocation = fragment.selectedLocation;
                // getSearchViewModel returns the screen's navigation arguments; it is read twice
                // here, and its values are passed on unchanged.
                SelectLocationArgs args = fragment.getSearchViewModel();
                SelectLocationArgs sameArgs = fragment.getSearchViewModel();
                ShopInfoData shopInfoData = args.shopInfo;
                Intrinsics.checkNotNullParameter(shopInfoData, "shopInfo");
                // The picker's max distance and shop info travel on together with the chosen
                // location.
                navController.navigate(new LocationSelectedDirections(sameArgs.maxDistance, foundLocation, shopInfoData));
                return;
        }
    }
}
