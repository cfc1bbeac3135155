/*
 * Shows a fixed set of order statuses as tappable rows and hands the tapped one to the onSelect
 * callback. updateDataSet fills the shared data list with five statuses and redraws.
 * onBindViewHolder passes each status to ViewHolder.bind, which reuses the product category row
 * layout and sets a localized label. The list stays empty until updateDataSet is called.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.order_detail.select_order_status

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.lanrodor.businessrobotandroid.databinding.ItemProductCategoryBinding
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.core.enums.OrderStatus

class OrderStatusAdapter(val onSelect: (OrderStatus) -> Unit) : RecyclerView.Adapter<OrderStatusAdapter.ViewHolder>() {
    val data = ArrayList<OrderStatus>()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position] ?: return
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemProductCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Clearing before adding means repeated calls never duplicate rows; the order of the array is
     * the order shown on screen.
     */
    fun updateDataSet() {
        this.data.clear()
        data.addAll(
            arrayOf(
                OrderStatus.FIRST_REGISTER,
                OrderStatus.CLIENT_PAYMENT,
                OrderStatus.ACCEPT,
                OrderStatus.POSTED,
                OrderStatus.CANCELED
            )
        )
        notifyDataSetChanged()
    }

    /**
     * Declared inner so bind can reach the adapter's onSelect.
     */
    inner class ViewHolder(private val binding: ItemProductCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: OrderStatus) = with(binding) {
            val context = binding.root.context
            // The borrowed category row has an icon and badge that status rows do not use.
            icon.visibility = View.GONE
            badge.visibility = View.GONE
            // The when result is used as a value, so it must cover every OrderStatus constant, and
            // a new constant needs a string here.
            label.text = context.getString(when (item) {
                OrderStatus.FIRST_REGISTER -> R.string.order_status_registered
                OrderStatus.CLIENT_PAYMENT -> R.string.order_status_customer_paid
                OrderStatus.ACCEPT -> R.string.order_status_accepted
                OrderStatus.POSTED -> R.string.order_status_sent
                OrderStatus.CANCELED -> R.string.order_status_canceled
            })
            // The listener is set again on each bind, so a recycled row reports the status it
            // currently shows.
            container.setOnClickListener {
                onSelect(item)
            }
        }
    }
}
