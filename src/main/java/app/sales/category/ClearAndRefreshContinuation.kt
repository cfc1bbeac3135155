package app.sales.category

import android.annotation.SuppressLint
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.products.add_new_product.select_category.SelectProductCategoryDialog
import ir.lanrodor.core.model.remote.sales_menu.product_category.ProductCategory
import kotlin.coroutines.Continuation

/**
 * Shows the shop's categories, as the server last sent them, in the category picker.
 */
class ClearAndRefreshContinuation(
    private val dialog: SelectProductCategoryDialog,
    continuation: Continuation<*>?,
) : suspend (List<ProductCategory>) -> Unit {

    @SuppressLint("NotifyDataSetChanged")
    override suspend fun invoke(categories: List<ProductCategory>) {
        val adapter = dialog.adapter ?: return
        adapter.categories.clear()
        adapter.categories.addAll(categories)
        adapter.notifyDataSetChanged()
    }
}
