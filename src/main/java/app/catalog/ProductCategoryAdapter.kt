/*
 * Binds a list of product categories to RecyclerView rows. Each row shows the category name, with
 * a click listener on the container and a long-click listener on the card. onCreateViewHolder
 * records the layout's own bottom margin in one field shared by all rows. onBindViewHolder then
 * sets each row's margin, so only the last row gets 16 dp, and it wires or clears the listeners
 * from that row's data.
 */
package app.catalog

import app.dispatch.ContinuationLambda
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import clicks.ClickActionListener
import ir.lanrodor.businessrobotandroid.databinding.ItemProductCategoryBinding
import ir.lanrodor.core.model.remote.sales_menu.product_category.ProductCategory
import app.datastore.mapper.CaseDispatchLambda
import v4.DialogHelper

class ProductCategoryAdapter(
  @JvmField val onItemClick: CaseDispatchLambda,
  @JvmField val onItemLongClick: ContinuationLambda
) : RecyclerView.Adapter<CategoryViewHolder>() {
  /**
   * Entries may be null. A null or blank-named entry still takes a row, but it renders empty with
   * no listeners.
   */
  @JvmField val categories = ArrayList<ProductCategory?>()
  var onItemSelected: ((ProductCategory) -> Unit)? = null
  private var defaultBottomMargin = 0
  override fun getItemCount(): Int = categories.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
    val binding = ItemProductCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    // This is read again on every inflate so that rows can be put back to the layout's own margin.
    defaultBottomMargin = (binding.root.layoutParams as RecyclerView.LayoutParams).bottomMargin
    return CategoryViewHolder(this, binding)
  }

  override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
    // The last item gets extra space below it.
    if (position == categories.size - 1) {
      (holder.itemView.layoutParams as RecyclerView.LayoutParams).bottomMargin =
          DialogHelper.dpToPx(16f, holder.itemView.context)
      // Assigning the params back goes through setLayoutParams, which requests a layout so the new
      // margin takes effect.
      holder.itemView.layoutParams = holder.itemView.layoutParams
    } else {
      (holder.itemView.layoutParams as RecyclerView.LayoutParams).bottomMargin = defaultBottomMargin
      holder.itemView.layoutParams = holder.itemView.layoutParams
    }

    val category = categories[position]
    if (category == null || category.name.isNullOrBlank()) {
      // The listeners are cleared because a recycled holder would otherwise keep the callbacks of
      // the category it showed before.
      holder.binding.container.setOnClickListener(null)
      holder.binding.itemCard.setOnLongClickListener(null)
      holder.binding.label.text = ""
      return
    }

    holder.binding.container.setOnClickListener(ClickActionListener(holder, 3, category))
    holder.binding.itemCard.setOnLongClickListener(CategoryLongClickListener(holder, category))
    holder.binding.label.text = category.name
  }
}
