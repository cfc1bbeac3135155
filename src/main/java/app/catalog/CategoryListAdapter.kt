package app.catalog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.lanrodor.businessrobotandroid.databinding.ItemProductCategoryBinding
import ir.lanrodor.core.model.remote.sales_menu.product_category.ProductCategory

/**
 * The category screen's list: a tap selects a row (onItemClick), a long press shows its delete
 * button, which passes the row to onDelete.
 */
class CategoryListAdapter(
    private val onDelete: (ProductCategory?, View?, Int) -> Unit,
    private val onItemClick: (ProductCategory?, Boolean, View, Int) -> Unit,
) : RecyclerView.Adapter<CategoryListAdapter.Holder>() {

    class Holder(val binding: ItemProductCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    @JvmField val items = ArrayList<ProductCategory>()
    private var selectedPosition = RecyclerView.NO_POSITION

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemProductCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.apply {
            label.text = items[position].name
            icon.visibility = if (position == selectedPosition) View.VISIBLE else View.GONE
            badge.visibility = View.GONE
            menuDelete.visibility = View.GONE
            container.setOnClickListener {
                val at = holder.bindingAdapterPosition
                onItemClick(items.getOrNull(at), at != selectedPosition, root, at)
            }
            itemCard.setOnLongClickListener {
                menuDelete.visibility = if (menuDelete.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                true
            }
            menuDelete.setOnClickListener {
                val at = holder.bindingAdapterPosition
                onDelete(items.getOrNull(at), root, at)
            }
        }
    }

    /** Appends the category and returns its position. */
    fun addItem(category: ProductCategory): Int {
        items.add(category)
        notifyItemInserted(items.size - 1)
        return items.size - 1
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addSavedItem(categories: List<ProductCategory>) {
        items.clear()
        items.addAll(categories)
        selectedPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    /** Marks the row at position (or clears the mark) and returns the selected category. */
    @SuppressLint("NotifyDataSetChanged")
    fun setItemSelected(isSelected: Boolean, position: Int): ProductCategory? {
        selectedPosition = if (isSelected) position else RecyclerView.NO_POSITION
        notifyDataSetChanged()
        return items.getOrNull(selectedPosition)
    }

    fun removeItem(position: Int): ProductCategory {
        val category = items.removeAt(position)
        if (selectedPosition == position) selectedPosition = RecyclerView.NO_POSITION
        notifyItemRemoved(position)
        return category
    }
}
