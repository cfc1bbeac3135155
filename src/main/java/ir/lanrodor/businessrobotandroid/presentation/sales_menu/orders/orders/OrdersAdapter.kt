/*
 * Shows orders as tappable rows and reports the tapped order through onOrderClick. As a
 * ListAdapter, it takes whole lists and uses DIFF_CALLBACK to find the changes. Rows are matched
 * by id and redrawn when the OrderData values are not equal. onCreateViewHolder inflates
 * item_order and checks that every required child view exists before creating the binding.
 * MainViewHolder.bind then fills that binding's text fields from one OrderData.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.orders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import util.result.PersianCalendar
import ir.lanrodor.businessrobotandroid.databinding.ItemOrderBinding
import dates.parseDate
import formatting.formatAmount
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.core.enums.OrderType
import ir.lanrodor.core.model.remote.sales_menu.order.OrderData

class OrdersAdapter(val onOrderClick: (OrderData) -> Unit) : ListAdapter<OrderData, OrdersAdapter.MainViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * For example, an order that keeps its id but gets a new status counts as the same row
         * with changed content. It is therefore updated in place rather than removed and inserted.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<OrderData> = object : DiffUtil.ItemCallback<OrderData>() {
            override fun areItemsTheSame(oldItem: OrderData, newItem: OrderData): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: OrderData, newItem: OrderData): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        holder.bind(getItem(position)!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_order, parent, false)
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        val layout = view as ConstraintLayout
        // id always holds the view currently being looked up, so the exception names the first
        // missing one. For example, if txt_order_price is absent, id is R.id.txt_order_price when
        // the throw is reached.
        var id = R.id.guideline5
        if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
            id = R.id.txt_order_buyer_id
            val buyerId = ViewBindings.findChildViewById<TextView>(view, id)
            if (buyerId != null) {
                id = R.id.txt_order_number
                val orderNumber = ViewBindings.findChildViewById<TextView>(view, id)
                if (orderNumber != null) {
                    id = R.id.txt_order_placed_date
                    val placedDate = ViewBindings.findChildViewById<TextView>(view, id)
                    if (placedDate != null) {
                        id = R.id.txt_order_price
                        val price = ViewBindings.findChildViewById<TextView>(view, id)
                        if (price != null) {
                            id = R.id.txt_order_status
                            val status = ViewBindings.findChildViewById<TextView>(view, id)
                            if (status != null) {
                                id = R.id.txt_order_type
                                val type = ViewBindings.findChildViewById<TextView>(view, id)
                                if (type != null) {
                                    // Binding happens only after the guideline and all six text
                                    // views have been found.
                                    val binding = ItemOrderBinding.bind(layout)
                                    return MainViewHolder(binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    inner class MainViewHolder(val binding: ItemOrderBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(order: OrderData) {
            val context = binding.root.context
            binding.txtOrderNumber.text = "${order.orderNumber}"
            binding.txtOrderPrice.text = order.totalPrice.formatAmount()
            // Shows empty text when the status or its field is null, instead of the word null.
            binding.txtOrderStatus.text = "${order.orderStatus?.status ?: ""}"
            binding.txtOrderBuyerId.text = "${order.client?.client ?: ""}"

            // If parseDate gives null, the date text falls back to an empty string.
            val date = order.orderDate.parseDate()
            // The parsed date is shown as a Jalali date and time.
            val dateText = date?.run { PersianCalendar.getJalaliDateAndTime(this) } ?: ""

            binding.txtOrderPlacedDate.text = dateText
            // Any order type other than ORDER shows the cart label.
            val orderTypeRes = if (order.orderType == OrderType.ORDER) R.string.order_type_order else R.string.order_type_cart
            binding.txtOrderType.text = context.getString(orderTypeRes)

            // The listener is replaced on each bind, so a recycled row passes the order it
            // currently shows.
            binding.layout.setOnClickListener {
                onOrderClick(order)
            }
        }
    }
}
