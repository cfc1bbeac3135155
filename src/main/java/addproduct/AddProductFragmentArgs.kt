package addproduct

import android.os.Bundle
import androidx.navigation.NavArgs
import ir.lanrodor.core.model.remote.sales_menu.product.ProductData

/**
 * The add-product screen's argument "product" (sales_menu_nav_graph): the product to edit, or null
 * for a new one.
 */
data class AddProductFragmentArgs(val productData: ProductData? = null) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("product", productData) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddProductFragmentArgs {
            bundle.classLoader = AddProductFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return AddProductFragmentArgs(if (bundle.containsKey("product")) bundle.getParcelable("product") else null)
        }
    }
}
