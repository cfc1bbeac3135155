package clicks

import android.view.View
import app.catalog.CategoryViewHolder
import ir.lanrodor.core.model.remote.sales_menu.product_category.ProductCategory

/**
 * A click on a category row; [mode] 3 opens the row's menu, as its long press does.
 */
class ClickActionListener(
    private val holder: CategoryViewHolder,
    private val mode: Int,
    private val category: ProductCategory,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            3 -> holder.showPopupMenu(holder.binding, category)
        }
    }
}
