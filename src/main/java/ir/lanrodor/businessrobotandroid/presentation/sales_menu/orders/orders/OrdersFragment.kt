/*
 * Shows a paged list of orders, filtered by order type and optionally fixed to one status.
 * onCreate starts collecting the view model's state and asks for the first filtered load, while
 * onViewCreated builds the adapter, scroll listener and click handlers. Each state update sets the
 * loading and last-page flags, which the scroll listener reads before it asks the view model for
 * the next page. The filter dialog and swipe-to-refresh also send their requests to the view
 * model.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.orders.set_filters.SelectOrderTypeDialog
import ir.lanrodor.core.enums.OrderStatus
import ir.lanrodor.core.enums.OrderType
import app.utils.collectFlowInFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import v4.DialogHelper
import ir.lanrodor.businessrobotandroid.databinding.FragmentOrdersBinding as OrdersBinding

class OrdersFragment(
    selectedType: OrderType? = null,
    orderStatus: OrderStatus? = null
) : BaseFragment() {
    // The filters are kept in the arguments, so a fragment that the system recreates keeps them.
    init { arguments = bundleOf("selectedType" to selectedType, "orderStatus" to orderStatus) }
    private var selectedType: OrderType?
        get() = requireArguments().getSerializable("selectedType") as OrderType?
        set(value) = requireArguments().putSerializable("selectedType", value)
    private val orderStatus get() = requireArguments().getSerializable("orderStatus") as OrderStatus?

    private var adapter: OrdersAdapter? = null
    private var _binding: OrdersBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModel<OrdersViewModel>()
    /**
     * These flags are shared with the scroll listener: the first two come from the latest state,
     * and the third is set by a touch scroll.
     */
    var isLoading = false
    var isLastPage = false
    var isScrolling = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = OrdersBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs for every emitted state. The list is only replaced on success with at least one item,
     * so an empty result keeps the rows already shown.
     */
    private fun initOrders(state: OrdersListState) {
        if (!state.error.isNullOrEmpty()) {
            // An error state leaves the list as it is, but the loading still ends
            isLoading = state.isLoading
            DialogHelper.setLoading(this, state.isLoading)
            binding.swipeRefresh.isRefreshing = false
        } else {
            isLoading = state.isLoading
            isLastPage = state.endReached
            DialogHelper.setLoading(this, state.isLoading)
            if (binding.swipeRefresh.isRefreshing) {
                binding.swipeRefresh.isRefreshing = false
            }
            if (state.items.isNotEmpty()) {
                // Keeps the first order for each id, so an order that repeats across pages is
                // shown once.
                adapter?.submitList(state.items.distinctBy { it.id })
            }
        }
    }

    private fun setupUI() {
        adapter = OrdersAdapter {
            // Orders with a null id are not opened.
            it.id?.let {
                findNavController().navigate(
                    OrdersFragmentDirections.actionToOrderDetailFragment(
                        it
                    )
                )
            }
        }
        // With a status fixed, the filter button is hidden and only that status is requested.
        if (orderStatus != null)
            binding.btnFilter.visibility = View.GONE
        binding.rvOrders.adapter = adapter
        binding.rvOrders.addOnScrollListener(this.scrollListener)
    }

    private fun setupObservers() {

        collectFlowInFragment(this, viewModel.state, ::initOrders)
    }

    private fun setupClickListeners() {
        binding.btnFilter.setOnClickListener {
            val dialog = SelectOrderTypeDialog(selectedType, { result ->
                viewModel.filterList(orderType = result)
                // Stored in the arguments, so reopening the dialog preselects this type and a
                // recreated fragment loads with it.
                selectedType = result
            })
            dialog.show(childFragmentManager, "")
        }
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.reloadList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupObservers()
        // The first load uses both filters; later dialog choices pass only the type.
        viewModel.filterList(orderStatus = orderStatus, orderType = selectedType)

    }

    /**
     * The binding and adapter belong to the view, so they are cleared when it is destroyed.
     */
    override fun onDestroyView() {
        _binding = null
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupClickListeners()
    }


    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                isScrolling = true
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            // Example: with first visible 10, 5 visible and 15 total, 10 + 5 >= 15, so the next
            // page loads. A list of fewer than 15 items never loads more.
            if (!isLoading && !isLastPage &&
                (visibleItemCount + firstVisibleItemPosition) >= totalItemCount &&
                firstVisibleItemPosition >= 0 && totalItemCount >= 15 &&
                isScrolling
            ) {
                viewModel.loadNextItems()
                // A new touch scroll is needed before the next page can be requested.
                isScrolling = false
            }
        }
    }


}
