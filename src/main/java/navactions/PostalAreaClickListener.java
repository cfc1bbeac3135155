/*
 * One click listener class whose behaviour is chosen by option, fixed when the listener is built.
 * Option 0 navigates up, and 1 opens location selection from the view model's shop data. Options 2
 * and 3 open province selection with the fragment's area type and shop id. Options 4 to 6, and
 * every other value, either restore a specific AuthorizedAreaType or, for an inactive shop, only
 * update the selection. ShopInfoCollector attaches options 4 to 7 to the four area radio buttons
 * after it sets fragment.shopInfo.
 */
package navactions;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

import androidx.navigation.fragment.NavHostFragment;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.postal_area.select_postal_area_type.SelectPostalAreaTypeFragment;
import ir.lanrodor.core.enums.AuthorizedAreaType;
import ir.lanrodor.core.model.remote.sales_menu.select_location_from_map.FoundLocation;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData;

public  final class PostalAreaClickListener implements View.OnClickListener {
    public final int option;
    public final SelectPostalAreaTypeFragment fragment;

 public  PostalAreaClickListener(SelectPostalAreaTypeFragment fragment, int option) {
      this.option = option;
      this.fragment = fragment;
  }

 @Override
 public final void onClick(View view) {
        SelectPostalAreaTypeFragment fragment = this.fragment;
     // Any option outside 0 to 6 falls to the default branch, which ShopInfoCollector uses with 7
     // for the only-these-provinces button.
     switch (option) {
         case 0: {
             int requestCode = SelectPostalAreaTypeFragment.REQUEST_CODE;
             Intrinsics.checkNotNullParameter(fragment, "this$0");
             // Leaves this screen by going up one destination in the fragment's NavController.
             NavHostFragment.findNavController(fragment).navigateUp();
             return;
         }
         case 1: {
             int requestCode1 = SelectPostalAreaTypeFragment.REQUEST_CODE;
             Intrinsics.checkNotNullParameter(fragment, "this$0");
             NavController navController = NavHostFragment.findNavController(fragment);
             // Cases 1 to 3 read shop data from the view model, while cases 4 and up read
             // fragment.shopInfo.
             ShopInfoData shopInfo = fragment.getViewModel().shopInfo;
             String address = fragment.getViewModel().shopInfo.getAddress();
             // A null address becomes an empty string. Latitude and longitude travel as their
             // String.valueOf text, so 35.7 becomes "35.7".
             FoundLocation location = new FoundLocation(address == null ? "" : address,
                     String.valueOf(fragment.getViewModel().shopInfo.getLocationLatitude()),
                     String.valueOf(fragment.getViewModel().shopInfo.getLocationLongitude()), 1);
             Intrinsics.checkNotNullParameter(shopInfo, "shopInfo");
             navController.navigate(new ActionSelectPostalAreaTypeToSelectLocationFragment(-1, location, shopInfo));
             return;
         }
         case 2: {
             int requestCode2 = SelectPostalAreaTypeFragment.REQUEST_CODE;
             Intrinsics.checkNotNullParameter(fragment, "this$0");
             NavController navController = NavHostFragment.findNavController(fragment);
             AuthorizedAreaType areaType = fragment.authorizedAreaType;
             int shopId = fragment.getViewModel().shopInfo.getId();
             Intrinsics.checkNotNullParameter(areaType, "authorizedAreaType");
             navController.navigate(new ActionSelectPostalAreaTypeToSelectProvinces(areaType, shopId));
             return;
         }
         // Takes the same path as case 2: the same destination, built from the same area type and
         // shop id.
         case 3: {
             int requestCode3 = SelectPostalAreaTypeFragment.REQUEST_CODE;
             Intrinsics.checkNotNullParameter(fragment, "this$0");
             NavController navController = NavHostFragment.findNavController(fragment);
             AuthorizedAreaType areaType = fragment.authorizedAreaType;
             int shopId = fragment.getViewModel().shopInfo.getId();
             Intrinsics.checkNotNullParameter(areaType, "authorizedAreaType");
             navController.navigate(new ActionSelectPostalAreaTypeToSelectProvinces(areaType, shopId));
             return;
         }
         case 4: {
             int requestCode4 = SelectPostalAreaTypeFragment.REQUEST_CODE;
             Intrinsics.checkNotNullParameter(fragment, "this$0");
             // An active shop restores the AllProvinces type with its stored shopInfo; an inactive
             // one only moves the selection to the clicked view's id.
             if (!fragment.isShopInactive()) {
                 ShopInfoData shopInfo = fragment.shopInfo;
                 // checkNotNull throws if fragment.shopInfo was never set, so this branch depends
                 // on ShopInfoCollector having run first.
                 Intrinsics.checkNotNull(shopInfo);
                 fragment.restoreAreaType(shopInfo,AuthorizedAreaType.AllProvinces);
             } else {
                 fragment.updateSelection(view.getId());
             }
             return;
         }
         case 5: {
             int requestCode5 = SelectPostalAreaTypeFragment.REQUEST_CODE;
             Intrinsics.checkNotNullParameter(fragment, "this$0");
             // Same shape as option 4, with SelectedLocation as the restored type.
             if (!fragment.isShopInactive()) {
                 ShopInfoData shopInfo = fragment.shopInfo;
                 Intrinsics.checkNotNull(shopInfo);
                 fragment.restoreAreaType(shopInfo,AuthorizedAreaType.SelectedLocation);
             } else {
                 fragment.updateSelection(view.getId());
             }
             return;
         }
         case 6: {
             int requestCode6 = SelectPostalAreaTypeFragment.REQUEST_CODE;
             Intrinsics.checkNotNullParameter(fragment, "this$0");
             if (!fragment.isShopInactive()) {
                 ShopInfoData shopInfo = fragment.shopInfo;
                 Intrinsics.checkNotNull(shopInfo);
                 fragment.restoreAreaType(shopInfo,AuthorizedAreaType.AllProvincesExcept);
             } else {
                 fragment.updateSelection(view.getId());
             }
             return;
         }
         // Handles option 7 and any unknown option the same way, restoring OnlyTheseProvinces for
         // an active shop.
         default: {
             int requestCode7 = SelectPostalAreaTypeFragment.REQUEST_CODE;
             Intrinsics.checkNotNullParameter(fragment, "this$0");
             if (!fragment.isShopInactive()) {
                 ShopInfoData shopInfo = fragment.shopInfo;
                 Intrinsics.checkNotNull(shopInfo);
                 fragment.restoreAreaType(shopInfo,AuthorizedAreaType.OnlyTheseProvinces);
             } else {
                 fragment.updateSelection(view.getId());
             }
             return;
         }
     }
  }
}
