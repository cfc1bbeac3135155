/*
 * Keeps the inflated row binding, whose root becomes the item view, and the owning adapter.
 */
package app.sales.productunit

import androidx.recyclerview.widget.RecyclerView
import ir.lanrodor.businessrobotandroid.databinding.ItemProductCategoryBinding

class UnitViewHolder (
    val adapter: ProductUnitAdapter,
    val binding: ItemProductCategoryBinding
): RecyclerView.ViewHolder(binding.root)
