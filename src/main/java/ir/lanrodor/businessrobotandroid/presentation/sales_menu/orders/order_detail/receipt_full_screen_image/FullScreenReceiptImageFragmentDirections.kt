/*
 * Exposes the one navigation action from the full-screen receipt screen to the order detail
 * screen; it takes the order id.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.order_detail.receipt_full_screen_image

import androidx.navigation.NavDirections
import app.orderdetail.ActionToOrderDetailFragment

public class FullScreenReceiptImageFragmentDirections private constructor() {
    public companion object {
        public fun actionToOrderDetailFragment(orderId: Int): NavDirections =
            ActionToOrderDetailFragment(orderId)
    }
}
