/*
 * Supplies the NavDirections for leaving the order detail screen: a full-screen image view that
 * takes an image URL, or order detail for a given id.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.order_detail

import android.os.Bundle
import androidx.navigation.NavDirections
import app.orderdetail.ActionToOrderDetailFragment
import ir.lanrodor.businessrobotandroid.R

class OrderDetailFragmentDirections private constructor() {

    data class ActionToFragmentFullScreenImageView(
        val imageUrl: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_fragmentFullScreenImageView

        /**
         * A fresh Bundle is built on every read, holding imageUrl under "image_url".
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("image_url", imageUrl)
            }
    }

    companion object {
        fun actionToFragmentFullScreenImageView(imageUrl:String): NavDirections = ActionToFragmentFullScreenImageView(imageUrl)

        fun actionToOrderDetailFragment(orderId:Int): NavDirections = ActionToOrderDetailFragment(orderId)
    }
}
