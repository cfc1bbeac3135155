/*
 * Carries the one required image URL into the full-screen receipt screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key image_url.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.order_detail.receipt_full_screen_image

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FullScreenReceiptImageFragmentArgs(
    val imageUrl: String,
) : NavArgs {
    /**
     * The key written here must match the one fromBundle reads back.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("image_url", this.imageUrl)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("image_url", this.imageUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FullScreenReceiptImageFragmentArgs {
            // Sets the class loader before any read so the bundle can unpack its contents.
            bundle.setClassLoader(FullScreenReceiptImageFragmentArgs::class.java.classLoader)
            val __imageUrl : String?
            if (bundle.containsKey("image_url")) {
                __imageUrl = bundle.getString("image_url")
                if (__imageUrl == null) {
                    throw IllegalArgumentException("Argument \"image_url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"image_url\" is missing and does not have an android:defaultValue")
            }
            return FullScreenReceiptImageFragmentArgs(__imageUrl)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FullScreenReceiptImageFragmentArgs {
            val __imageUrl : String?
            if (savedStateHandle.contains("image_url")) {
                // Mirrors fromBundle for saved state, with the same key and the same two failure
                // cases.
                __imageUrl = savedStateHandle["image_url"]
                if (__imageUrl == null) {
                    throw IllegalArgumentException("Argument \"image_url\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"image_url\" is missing and does not have an android:defaultValue")
            }
            return FullScreenReceiptImageFragmentArgs(__imageUrl)
        }
    }
}
