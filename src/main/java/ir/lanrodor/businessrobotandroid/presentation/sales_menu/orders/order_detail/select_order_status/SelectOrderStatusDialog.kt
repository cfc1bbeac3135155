/*
 * A dialog that lists order statuses, passes the chosen one to the onSelect lambda given at
 * construction, and then closes. onCreateView inflates the binding. onViewCreated makes the parent
 * background transparent and calls setupUi, which attaches an OrderStatusAdapter to the list and
 * fills it. The lambda exists only on this instance, so it is not carried across recreation.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.order_detail.select_order_status

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import ir.lanrodor.businessrobotandroid.databinding.SelectDialogBinding
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseDialogFragment
import ir.lanrodor.core.enums.OrderStatus

class SelectOrderStatusDialog(private val onSelect: (status: OrderStatus) -> Unit = {}) : BaseDialogFragment() {
    private var _binding: SelectDialogBinding? = null
    // Throws if read before onCreateView has set _binding.
    private val binding get() = _binding!!

    private var adapter: OrderStatusAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SelectDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system, the dialog has lost its callback, so it closes.
        if (savedInstanceState != null) dismiss()
        ((binding.root.parent) as View).setBackgroundColor(Color.TRANSPARENT)
        setupUi()
    }

    private fun setupUi() {
        // Forwarding the choice and then dismissing means a single tap both reports the status and
        // closes the dialog.
        adapter = OrderStatusAdapter {
            onSelect(it)
            dismiss()
        }
        // Full width with wrap-content height, so the dialog is only as tall as the five rows.
        binding.recyclerView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        binding.titleText.text = getString(R.string.set_order_status)
        binding.subtitleText.text = getString(R.string.new_category)
        binding.hint.visibility = View.GONE
        binding.recyclerView.adapter = adapter
        // Called after the adapter is attached, so the rows appear as soon as the data is set.
        adapter?.updateDataSet()
    }
}
