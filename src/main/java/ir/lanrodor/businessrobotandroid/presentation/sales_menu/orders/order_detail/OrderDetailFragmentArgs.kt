/*
 * Carries one required order id between navigation destinations under the key "order_id". It
 * writes the id into a Bundle or a SavedStateHandle and reads it back, and both readers throw
 * IllegalArgumentException when the key is absent.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.order_detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OrderDetailFragmentArgs(
    val orderId: Int,
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putInt("order_id", orderId)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("order_id", orderId)
        }
    }

    companion object {
        @JvmStatic
        @JvmName(name = "fromBundle")
        fun fromBundle(bundle: Bundle): OrderDetailFragmentArgs {
            bundle.setClassLoader(OrderDetailFragmentArgs::class.java.classLoader)
            // Checked first because getInt returns 0 for a missing key, so without this check an
            // absent argument would read as order 0.
            if (!bundle.containsKey("order_id")) {
                throw IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue")
            }

            val orderId: Int = bundle.getInt("order_id")

            return OrderDetailFragmentArgs(
                orderId
            )
        }

        @JvmStatic
        @JvmName(name = "fromSavedStateHandle")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderDetailFragmentArgs {
            if ("order_id" !in savedStateHandle) {
                throw IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue")
            }

            // The key may be present yet hold null, since the handle's get is nullable; that case
            // fails here instead of producing an Int.
            val orderId: Int  = savedStateHandle["order_id"]?: throw IllegalArgumentException("Argument \"order_id\" of type integer does not support null values")

            return OrderDetailFragmentArgs(
                orderId
            )
        }
    }
}
