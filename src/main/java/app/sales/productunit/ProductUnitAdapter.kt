/*
 * Shows product units as a RecyclerView list of category-style rows, calling listener with the
 * unit when its row is tapped. Callers fill units directly; onBindViewHolder reads it by position,
 * spaces out the last row, and blanks rows whose unit is null or has a blank name.
 */
package app.sales.productunit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.lanrodor.core.model.remote.sales_menu.product_unit.ProductUnit
import v4.dpToPx
import ir.lanrodor.businessrobotandroid.databinding.ItemProductCategoryBinding

class ProductUnitAdapter (
    val listener: (ProductUnit) -> Unit
): RecyclerView.Adapter<UnitViewHolder>() {
    /**
     * May hold nulls; such entries still count toward getItemCount and bind as empty rows.
     */
    @JvmField val units=ArrayList<ProductUnit?>()
    override fun getItemCount(): Int {
        return units.size
    }

    override fun onBindViewHolder(holder: UnitViewHolder, position: Int) {
        // Holders are recycled, so the margin is set on every bind: with five units only position
        // 4 gets the 16dp bottom margin, the rest reset to 0.
        if (position==units.size-1){
            val oldParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
            oldParams.bottomMargin = dpToPx(16F, holder.itemView.context)
            holder.itemView.layoutParams = oldParams
        } else {
            val oldParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
            oldParams.bottomMargin = 0
            holder.itemView.layoutParams = oldParams
        }
        val unit=units[position]
        // Skipped units have their text and click listener cleared.
        if (unit != null && unit.name.isNullOrBlank().not()) {
            holder.binding.apply {
                icon.visibility = View.GONE
                badge.visibility = View.GONE
                label.text=unit.name
                container.setOnClickListener {
                    listener(unit)
                }
            }
        } else {
            holder.binding.label.text = ""
            holder.binding.container.setOnClickListener(null)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnitViewHolder {
        return UnitViewHolder(
            this,
            ItemProductCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }


}
