/*
 * Recycler adapter over a nullable list of product categories, each shown as a label row whose
 * click passes the category on. Only the last row gets a 16 dp bottom margin; with 3 categories
 * that is position 2. Other rows reset the margin to zero because recycled views keep their old
 * layout params.
 */
package app.sales.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import callbacks.ItemClickLambda as CaseDispatchLambda
import ir.lanrodor.businessrobotandroid.databinding.ItemProductCategoryBinding
import ir.lanrodor.core.model.remote.sales_menu.product_category.ProductCategory
import v4.DialogHelper

class ProductCategoryAdapter(val onItemClick: CaseDispatchLambda?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	@JvmField val categories = ArrayList<ProductCategory?>()
	override fun getItemCount(): Int = categories.size
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		holder as BindingViewHolder

		if (position == categories.size - 1) {
			val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
			layoutParams.bottomMargin = DialogHelper.dpToPx(16.0f, holder.itemView.context)
			holder.itemView.layoutParams = layoutParams
		} else {
			val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
			layoutParams.bottomMargin = 0
			holder.itemView.layoutParams = layoutParams
		}

		val category = categories[position]
		// A null category or a blank name gets an empty label and no click listener. Icon and
		// badge are hidden only on named rows, so the empty branch leaves them as the recycled
		// view had them.
		if (category != null && category.name.isNullOrBlank().not()) {
			holder.item.apply {
				icon.visibility = View.GONE
				badge.visibility = View.GONE
				label.text = category.name
				container.setOnClickListener { holder.binding.onItemClick?.invoke(category) }
			}
		} else {
			holder.item.apply {
				label.text = null
				container.setOnClickListener(null)
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = BindingViewHolder(this, ItemProductCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
