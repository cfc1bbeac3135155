/*
 * One click-listener class serves four settings rows. The action index fixed at construction picks
 * the navigation target: 0, 1 and 2 each map to a destination, and any other value goes to the
 * shipping-cost screen. Each branch reads the fragment's shopInfo at click time, so whatever has
 * been loaded by then decides whether navigation happens and what is passed on.
 */
package app.navigation;

import android.view.View;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.home.shop_essential_settings.ShopActivationEssentialSettings;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.settings.SalesMenuSettingsFragment;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData;

import androidx.navigation.fragment.NavHostFragment;
/**
 * Click handler shared by the settings rows; the action index selects the destination to open.
 */
public final class SalesMenuSettingsClickListener implements View.OnClickListener {
    /**
     * 0 opens the UpdateDaltaLix screen, 1 the payment method, 2 the postal area type, and
     * anything else the shipping cost type.
     */
    public final int action;
    public final SalesMenuSettingsFragment fragment;

    public SalesMenuSettingsClickListener(SalesMenuSettingsFragment salesMenuSettingsFragment, int action) {
        this.action = action;
        this.fragment = salesMenuSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SalesMenuSettingsFragment salesMenuSettingsFragment = this.fragment;
        switch (action) {
            case 0:
                int unsetForDaltaLix = SalesMenuSettingsFragment.unset;
                // This throws if the fragment is null, before any navigation is attempted.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(salesMenuSettingsFragment, "this$0");
                // Without loaded shop info the click does nothing. The destination receives the
                // fixed NO_PRODUCT_TO_SALE value, not the shop data itself.
                if (salesMenuSettingsFragment.shopInfo != null) {
                    NavHostFragment.findNavController(salesMenuSettingsFragment).navigate(new ActionSettingsFragmentToUpdateDaltaLixFragment(ShopActivationEssentialSettings.NO_PRODUCT_TO_SALE));
                    return;
                }
                return;
            case 1:
                int unsetForPaymentMethod = SalesMenuSettingsFragment.unset;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(salesMenuSettingsFragment, "this$0");
                // This branch has no null guard, so it navigates even while shopInfo is still null
                // and passes null as the argument.
                NavHostFragment.findNavController(salesMenuSettingsFragment).navigate(new SettingsToPaymentMethodDirections(salesMenuSettingsFragment.shopInfo));
                return;
            case 2:
                int unsetForPostalArea = SalesMenuSettingsFragment.unset;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(salesMenuSettingsFragment, "this$0");
                ShopInfoData shopInfoData = salesMenuSettingsFragment.shopInfo;
                // Navigation waits until shop info has loaded, and the same object is then passed
                // as the destination argument.
                if (shopInfoData != null) {
                    shopInfoData.getId();
                    NavHostFragment.findNavController(salesMenuSettingsFragment).navigate(new ActionSettingsFragmentToSelectPostalAreaType(salesMenuSettingsFragment.shopInfo));
                    return;
                }
                return;
            // Any index outside 0 to 2 lands here, for example 3 or -1. It uses the same null
            // guard as the postal-area branch.
            default:
                int unsetForShippingCost = SalesMenuSettingsFragment.unset;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(salesMenuSettingsFragment, "this$0");
                ShopInfoData shopInfoData2 = salesMenuSettingsFragment.shopInfo;
                if (shopInfoData2 != null) {
                    shopInfoData2.getId();
                    NavHostFragment.findNavController(salesMenuSettingsFragment).navigate(new ActionSettingsFragmentToSetShippingCostTypeFragment(salesMenuSettingsFragment.shopInfo));
                    return;
                }
                return;
        }
    }
}
