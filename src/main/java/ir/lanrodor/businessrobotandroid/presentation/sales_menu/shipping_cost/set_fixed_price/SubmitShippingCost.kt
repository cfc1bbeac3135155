package ir.lanrodor.businessrobotandroid.presentation.sales_menu.shipping_cost.set_fixed_price

import androidx.lifecycle.viewModelScope
import ir.lanrodor.core.model.remote.sales_menu.shipping_cost.ShippingCost
import kotlinx.coroutines.launch
import shipping.SetFixedPriceViewModel
import shipping.ShippingCostCollector

/** Sends the fixed price (save-shipping-cost); the answer reaches stateCollector. Null sends nothing. */
fun SetFixedPriceViewModel.submitShippingCost(shippingCost: ShippingCost?) {
    shippingCost ?: return
    viewModelScope.launch { ShippingCostCollector(this@submitShippingCost, shippingCost).collect() }
}
