/*
 * Renders OrderProduct rows in a RecyclerView. As a ListAdapter, it compares each list passed to
 * submitList against the current one using DIFF_CALLBACK. Rows are matched by itemDataId, and only
 * the rows whose contents differ are rebound. onCreateViewHolder inflates one row binding per
 * holder. onBindViewHolder takes the item at the given position and hands it to bind, which writes
 * the name and the formatted quantity, price and total. bind also routes a tap on the row
 * container to onOrderClick with that row's product.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.order_detail.order_products

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.lanrodor.businessrobotandroid.databinding.ItemOrderItemBinding
import ir.lanrodor.core.model.remote.sales_menu.order.OrderProduct
import app.utils.CommonUtils

class OrderedProductsAdapter(val onOrderClick: (OrderProduct) -> Unit) :
    ListAdapter<OrderProduct, OrderedProductsAdapter.MainViewHolder>(
        DIFF_CALLBACK
    ) {
    companion object {

        val DIFF_CALLBACK: DiffUtil.ItemCallback<OrderProduct> =
            object : DiffUtil.ItemCallback<OrderProduct>() {
                override fun areItemsTheSame(
                    oldItem: OrderProduct,
                    newItem: OrderProduct
                ): Boolean {
                    // Rows with equal itemDataId count as the same item, so a changed row is
                    // updated in place instead of being removed and inserted again.
                    return oldItem.itemDataId == newItem.itemDataId
                }

                override fun areContentsTheSame(
                    oldItem: OrderProduct,
                    newItem: OrderProduct
                ): Boolean {
                    // Relies on OrderProduct's equals. The row is rebound only when this returns
                    // false for a matched pair.
                    return oldItem == newItem
                }
            }
    }

    /**
     * Declared inner so bind can reach the adapter's onOrderClick.
     */
    inner class MainViewHolder(val binding: ItemOrderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(product: OrderProduct) {
            binding.apply {
                val context = binding.root.context

                txtProductName.text = product.orderItemName
                txtQuantity.text = CommonUtils.formatAmount(product.qty)
                txtProductPrice.text = CommonUtils.formatAmount(product.price)
                txtTotalPrice.text = CommonUtils.formatAmount(product.sumPrice)


                // The listener is replaced on every bind, so a recycled holder always reports the
                // product it currently shows.
                container.setOnClickListener {
                    onOrderClick.invoke(product)
                }
            }
        }
    }


    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        // Reads from the list that submitList last committed, which is not necessarily the newest
        // list passed in if a comparison is still running.
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val binding = ItemOrderItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MainViewHolder(binding)
    }

}
