package ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.orders

import androidx.navigation.NavDirections
import app.orderdetail.ActionToOrderDetailFragment

/** From an order in the list to its detail. */
class OrdersFragmentDirections private constructor() {
    companion object {
        fun actionToOrderDetailFragment(orderId: Int): NavDirections = ActionToOrderDetailFragment(orderId)
    }
}
