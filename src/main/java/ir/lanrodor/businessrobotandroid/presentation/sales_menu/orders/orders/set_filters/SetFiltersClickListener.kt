package ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.orders.set_filters

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import products.ProductsFragmentToAddProductDirections

/**
 * A list screen's add button; mode 7 (the products list) opens the add-product form empty.
 */
class SetFiltersClickListener(private val mode: Int, private val fragment: Fragment) : View.OnClickListener {

    override fun onClick(v: View) {
        NavHostFragment.findNavController(fragment).navigate(ProductsFragmentToAddProductDirections(null))
    }
}
