/*
 * Shows a fixed two-row checklist, ORDER then CART, in which each row's checkbox mirrors whether
 * its type is in the shared selectedTypes list. Callers seed that list with updateDataSet. The
 * user then toggles rows by tapping either the checkbox or the name, and each change adds or
 * removes the type through the checkbox listener. getSelectedTypes hands back that same list
 * afterwards.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.orders.set_filters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import ir.lanrodor.businessrobotandroid.databinding.ItemOrderTypeBinding as OrderTypeItemBinding
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.core.enums.OrderType

class OrderTypeAdapter(val onSelect: (OrderType, Boolean) -> Unit) :
    RecyclerView.Adapter<OrderTypeAdapter.ViewHolder>() {

    private val data = listOf(OrderType.ORDER, OrderType.CART)
    /**
     * Holds the checked types in the order they were ticked; bind reads it to restore a row's
     * checkbox, and updateSelection writes to it.
     */
    private val selectedTypes = arrayListOf<OrderType>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = OrderTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    inner class ViewHolder(private val binding: OrderTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(type: OrderType) {
            with(binding) {
                root.context.run {
                    typeName.text = getString(
                        when (type) {
                            OrderType.ORDER -> R.string.order_type_order
                            OrderType.CART -> R.string.order_type_cart
                        }
                    )
                    val isChecked = selectedTypes.contains(type)
                    checkBox.isChecked = isChecked
                }
                typeName.setOnClickListener { toggleChecked(binding, it) }
                checkBox.setOnCheckedChangeListener { btn, isChecked ->
                    updateSelection(type,btn,isChecked)
                }
            }
        }

        /**
         * Tapping the name flips the checkbox, which fires its change listener, so the selection
         * list is updated through the same path as a direct checkbox tap.
         */
        private fun toggleChecked(binding: OrderTypeItemBinding, view: View) {
            with(binding.checkBox) {
                isChecked = !this.isChecked
            }
        }



        private fun updateSelection(type: OrderType , btn: CompoundButton, isChecked: Boolean){
            if (isChecked) selectedTypes.add(type) else selectedTypes.remove(type)
        }

    }


    /**
     * Appends to the current selection instead of replacing it. A type passed twice is stored
     * twice, and unchecking removes only one copy, so contains still returns true.
     */
    fun updateDataSet(list: ArrayList<OrderType>){
        selectedTypes.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list rather than a copy, so later toggles show up in the list the
     * caller holds.
     */
    fun getSelectedTypes(): ArrayList<OrderType> = selectedTypes

}
