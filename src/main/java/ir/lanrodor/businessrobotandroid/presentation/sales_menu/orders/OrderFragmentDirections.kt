/*
 * Builds an ActionToOrderDetailFragment for a given order id as NavDirections. The private
 * constructor leaves the companion factory as the only entry point.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders

import androidx.navigation.NavDirections
import app.orderdetail.ActionToOrderDetailFragment

class OrderFragmentDirections private constructor() {
  companion object {
    fun actionToOrderDetailFragment(orderId: Int): NavDirections = ActionToOrderDetailFragment(
        orderId)
  }
}
