/*
 * Shows product units in a RecyclerView, one row per entry of items, with the row's icon, badge
 * and delete button hidden. A long press hands the row to its holder to toggle the delete button.
 * Tapping delete passes the row's current position to onDelete, and removeItem takes a row out and
 * notifies the list.
 */
package app.productunit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.lanrodor.businessrobotandroid.databinding.ItemProductCategoryBinding
import ir.lanrodor.core.model.remote.sales_menu.product_unit.ProductUnit

/**
 * The unit screen's list. A long press on a row shows its delete button; tapping that passes the
 * row's position to onDelete.
 */
class ProductUnitListener(private val onDelete: (Int) -> Unit) : RecyclerView.Adapter<ProductUnitViewHolder>() {

    @JvmField val items = ArrayList<ProductUnit>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductUnitViewHolder =
        ProductUnitViewHolder(this, ItemProductCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ProductUnitViewHolder, position: Int) {
        holder.binding.apply {
            label.text = items[position].name
            // Each bind hides the delete button again, so a recycled row does not keep another
            // row's open menu.
            icon.visibility = View.GONE
            badge.visibility = View.GONE
            menuDelete.visibility = View.GONE
            itemCard.setOnLongClickListener { holder.toggleDeleteMenu(); true }
            // The position is read at tap time, so it counts rows removed since binding.
            menuDelete.setOnClickListener { onDelete(holder.bindingAdapterPosition) }
        }
    }

    /**
     * For items [a, b, c], removeItem(1) returns b and leaves [a, c]; a position outside the list
     * throws.
     */
    fun removeItem(position: Int): ProductUnit {
        val unit = items.removeAt(position)
        notifyItemRemoved(position)
        return unit
    }
}
