/*
 * One click listener class, with type picking the action. 0 navigates back. 1 opens the price
 * range editor. Any other value opens the fixed price editor. Both editors receive the fragment's
 * shop info and its current shippingCost, which this listener does not check for null, unlike
 * ShippingCostTypeCheckListener.
 */
package app.shipping;

import android.view.View;

import androidx.navigation.NavController;

import androidx.navigation.fragment.NavHostFragment;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.shipping_cost.select_shipping_cost_type.SetShippingCostTypeFragment;
import ir.lanrodor.core.model.remote.sales_menu.shipping_cost.ShippingCost;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData;

public final class ShippingCostTypeClickListener implements View.OnClickListener {
    public final SetShippingCostTypeFragment fragment;
    /**
     * Selects the switch branch, not a ShippingCostType code.
     */
    public final int type;

    public ShippingCostTypeClickListener(SetShippingCostTypeFragment setShippingCostTypeFragment, int i) {
        this.type = i;
        this.fragment = setShippingCostTypeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        SetShippingCostTypeFragment setShippingCostTypeFragment = this.fragment;
        switch (i) {
            case 0:
                // navigateUp returns to the previous destination on the back stack.
                NavHostFragment.findNavController(setShippingCostTypeFragment).navigateUp();
                return;
            case 1: {
                NavController navController = NavHostFragment.findNavController(setShippingCostTypeFragment);
                ShopInfoData shopInfo = setShippingCostTypeFragment.getSelectTypeViewModel().shopInfo;
                // Read at click time, so the editor gets whatever the fetch last stored, or the
                // placeholder.
                ShippingCost shippingCost = setShippingCostTypeFragment.shippingCost;
                navController.navigate(new SetShippingCostToPriceRangeAction(shopInfo, shippingCost));
                return;
            }
            default: {
                NavController navController = NavHostFragment.findNavController(setShippingCostTypeFragment);
                ShopInfoData shopInfo = setShippingCostTypeFragment.getSelectTypeViewModel().shopInfo;
                ShippingCost shippingCost = setShippingCostTypeFragment.shippingCost;
                navController.navigate(new SetShippingCostToFixedPriceAction(shopInfo, shippingCost));
                return;
            }
        }
    }
}
