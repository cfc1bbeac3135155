package app.contacts5

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import ir.lanrodor.core.model.remote.sales_menu.product.ProductData
import products.ProductsFragmentToAddProductDirections

/**
 * What a tap on a product row does; kind 11 (the products list) opens the product for editing.
 */
class ProductDataSource(private val kind: Int, private val fragment: Fragment) : (ProductData) -> Unit {

    override fun invoke(product: ProductData) {
        NavHostFragment.findNavController(fragment).navigate(ProductsFragmentToAddProductDirections(product))
    }
}
