/*
 * Handles clicks on the location and service-distance screen, and type chooses which action a
 * listener instance runs. Type 0 opens a dialog to pick a distance from 1 to 20, and type 1 goes
 * back. Type 2 checks the fragment's found location and distance and starts saving them for the
 * shop. Any other value opens the next screen with the current choices. Every action reads the
 * fragment's state at click time, not at construction.
 */
package app.sales.location;

import android.view.View;

import handlers.UnitClickHandler;
import kotlin.ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import androidx.navigation.NavController;

import androidx.navigation.fragment.NavHostFragment;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.postal_area.select_location.SelectLocationAndServiceDistanceFragment;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.postal_area.select_location.SelectServiceDistanceDialog;
import ir.lanrodor.core.model.remote.sales_menu.select_location_from_map.FoundLocation;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModelKt;

import toast.MenuReplyKind;

public final class SelectLocationClickListener implements View.OnClickListener {
    /**
     * Type is fixed at construction, so one class can serve several buttons by giving each its own
     * type.
     */
    public final int type;
    public final SelectLocationAndServiceDistanceFragment fragment;


    public SelectLocationClickListener(SelectLocationAndServiceDistanceFragment fragment,int type){
        this.type = type;
        this.fragment=fragment;
    }
    @Override
    public final void onClick(View v) {
        int type = this.type;
        SelectLocationAndServiceDistanceFragment fragment=this.fragment;
        switch (type){
            case 0:
            {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The dialog is shown in the child fragment manager with an empty tag, and the
                // handler receives the picked value.
                new SelectServiceDistanceDialog(new IntRange(1, 20), new UnitClickHandler(13, fragment)).show(fragment.getChildFragmentManager(), "");
                return;}
            case 1:{
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).navigateUp();
                return;}
            // Saving needs a found location with non-blank lon and lat and a chosen distance. Each
            // failed check shows the same please-complete message and stops.
            case 2: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FoundLocation location = fragment.foundLocation;
                if (location != null) {
                    String lon = location.getLon();
                    if (lon == null || StringsKt.isBlank(lon)) {
                        MenuReplyKind.create(fragment.requireContext(), fragment.getString(R.string.please_complete_the_information),0,28).show();
                        return;
                    }
                    location = fragment.foundLocation;
                    String lat = location != null ? location.getLat() : null;
                    if (lat == null || StringsKt.isBlank(lat)) {
                        MenuReplyKind.create(fragment.requireContext(), fragment.getString(R.string.please_complete_the_information),0,28).show();
                        return;
                    } else if (fragment.distance == -1) {
                        MenuReplyKind.create(fragment.requireContext(), fragment.getString(R.string.please_complete_the_information),0,28).show();
                        return;
                    } else {
                        try {
                            SelectLocationViewModel viewModel=fragment.getLocationViewModel();
                            int shopId = fragment.getViewModel().shopInfo.getId();
                            FoundLocation latLocation = fragment.foundLocation;
                            Intrinsics.checkNotNull(latLocation);
                            // Coordinates arrive as strings, so a non-numeric value such as "abc"
                            // throws NumberFormatException, which is caught below.
                            double parseDouble = Double.parseDouble(latLocation.getLat());
                            FoundLocation lonLocation = fragment.foundLocation;
                            Intrinsics.checkNotNull(lonLocation);
                            double parseDouble2 = Double.parseDouble(lonLocation.getLon());
                            int distance = fragment.distance;
                            viewModel.getClass();
                            // SaveShopLocationLambda receives the longitude before the latitude,
                            // then the distance, and runs in the view model's scope.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                    new SaveShopLocationLambda(viewModel, shopId, parseDouble2, parseDouble, distance, null));
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (!(e instanceof NumberFormatException)) {
                                return;
                            }
                        }
                        MenuReplyKind.create(fragment.requireContext(), fragment.getString(R.string.please_complete_the_information),0,28).show();
                    }
                } else {
                    MenuReplyKind.create(fragment.requireContext(), fragment.getString(R.string.please_complete_the_information),0,28).show();
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController viewTask = NavHostFragment.findNavController(fragment);
                ShopInfoData shopInfo = fragment.getViewModel().shopInfo;
                FoundLocation foundLocation = fragment.foundLocation;
                int distance = fragment.distance;
                // Throws when the view model holds no shop info.
                Intrinsics.checkNotNullParameter(shopInfo, "shopInfo");
                // Unlike type 2, this path checks neither the location nor the distance, so
                // foundLocation may be null and distance may be -1.
                viewTask.navigate(new LocationDirections(distance, foundLocation, shopInfo));
                return;
            }
        }
    }
}
