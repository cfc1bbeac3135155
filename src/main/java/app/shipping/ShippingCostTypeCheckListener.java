/*
 * One listener class serves several radio buttons. type picks the ShippingCostType a check
 * requests: 0 fixed price, 1 postal service, 2 price range, and any other value on-delivery
 * payment. Only a change to checked does anything. If the fragment's shop is inactive, the
 * listener calls updateSelection with the button id and true instead of applying anything.
 * Otherwise it passes the stored cost's current type and the requested type to applyCostType.
 */
package app.shipping;

import android.widget.CompoundButton;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.shipping_cost.select_shipping_cost_type.SetShippingCostTypeFragment;
import ir.lanrodor.core.enums.ShippingCostType;
import ir.lanrodor.core.model.remote.sales_menu.shipping_cost.ShippingCost;

public final class ShippingCostTypeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SetShippingCostTypeFragment fragment;
    /**
     * Selects the switch branch; it is not a ShippingCostType code.
     */
    public final int type;

    public ShippingCostTypeCheckListener(SetShippingCostTypeFragment setShippingCostTypeFragment, int i) {
        this.type = i;
        this.fragment = setShippingCostTypeFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.type;
        SetShippingCostTypeFragment setShippingCostTypeFragment = this.fragment;
        switch (i) {
            case 0:
                // Unchecking a button, which happens when another one in the group is checked, is
                // ignored.
                if (z) {
                    // An inactive shop skips applyCostType completely.
                    if (!setShippingCostTypeFragment.getSelectTypeViewModel().shopInfo.isActive()) {
                        setShippingCostTypeFragment.updateSelection(compoundButton.getId(), true);
                        return;
                    }
                    ShippingCost shippingCost = setShippingCostTypeFragment.shippingCost;
                    // Throws if the fragment has not stored a cost yet, which
                    // ShippingCostFetchContinuation does on a successful fetch.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(shippingCost);
                    setShippingCostTypeFragment.applyCostType(shippingCost.getType(), ShippingCostType.FixedPrice);
                    return;
                }
                return;
            case 1:
                if (z) {
                    if (!setShippingCostTypeFragment.getSelectTypeViewModel().shopInfo.isActive()) {
                        setShippingCostTypeFragment.updateSelection(compoundButton.getId(), true);
                        return;
                    }
                    ShippingCost shippingCost2 = setShippingCostTypeFragment.shippingCost;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(shippingCost2);
                    // Type 1 maps to PostalService, not to the PriceRange order used elsewhere;
                    // the mapping is fixed by the switch.
                    setShippingCostTypeFragment.applyCostType(shippingCost2.getType(), ShippingCostType.PostalService);
                    return;
                }
                return;
            case 2:
                if (z) {
                    if (!setShippingCostTypeFragment.getSelectTypeViewModel().shopInfo.isActive()) {
                        setShippingCostTypeFragment.updateSelection(compoundButton.getId(), true);
                        return;
                    }
                    ShippingCost shippingCost3 = setShippingCostTypeFragment.shippingCost;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(shippingCost3);
                    setShippingCostTypeFragment.applyCostType(shippingCost3.getType(), ShippingCostType.PriceRange);
                    return;
                }
                return;
            // Every type other than 0, 1 and 2 lands here.
            default:
                if (z) {
                    if (!setShippingCostTypeFragment.getSelectTypeViewModel().shopInfo.isActive()) {
                        setShippingCostTypeFragment.updateSelection(compoundButton.getId(), true);
                        return;
                    }
                    ShippingCost shippingCost4 = setShippingCostTypeFragment.shippingCost;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(shippingCost4);
                    setShippingCostTypeFragment.applyCostType(shippingCost4.getType(), ShippingCostType.OnDeliveryPayment);
                    return;
                }
                return;
        }
    }
}
