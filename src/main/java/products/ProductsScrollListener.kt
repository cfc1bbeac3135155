package products

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.products.products_list.ProductsFragment

/**
 * Asks the products list for its next page once the last row comes into view.
 */
class ProductsScrollListener(private val threshold: Int, private val fragment: ProductsFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - threshold) {
            fragment.loadNextPage()
        }
    }
}
