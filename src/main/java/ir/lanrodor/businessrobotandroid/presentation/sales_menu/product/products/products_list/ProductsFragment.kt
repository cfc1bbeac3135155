/*
 * Shows a paged product list: onCreateView inflates the binding, onViewCreated builds the adapter
 * and attaches the scroll listener and filter button, and onResume collects the view model's
 * uiState into initProducts. Each state copies its loading and end-reached flags into fields,
 * which loadNextPage checks before asking the view model's pager for more items. onDestroyView
 * drops the adapter and binding, so the binding!! calls only hold between onCreateView and
 * onDestroyView.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.products.products_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import products.ProductsScrollListener as a0_2
import flows.collectLatestInFragment
import app.contacts5.ProductDataSource
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.product.ProductAdapter
import products.ProductsViewModel
import products.ProductsListState
import androidx.lifecycle.viewModelScope
import ir.lanrodor.core.model.remote.sales_menu.product.ProductData
import kotlinx.coroutines.launch
import ir.lanrodor.businessrobotandroid.databinding.FragmentProductsBinding
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.orders.set_filters.SetFiltersClickListener

/**
 * A Fragment that displays a list of products.
 * The products list state is observed from [ProductsViewModel].
 */
class ProductsFragment : BaseFragment() {

    private var adapter: ProductAdapter? = null
    private var binding: FragmentProductsBinding? = null
    /**
     * Both flags are overwritten by every ProductsListState and read only by loadNextPage.
     */
    var isLoading = false
    var isLastPage = false
    var isFiltered = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProductsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    private val viewModel: ProductsViewModel by viewModel()
    override fun onResume() {
        super.onResume()
        // Observe the UI state from the ViewModel
        collectLatestInFragment(this, viewModel.uiState, ::initProducts)

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ProductAdapter(ProductDataSource(11, this))
        binding!!.rvProducts.adapter  = adapter
        binding!!.rvProducts.addOnScrollListener(itemDecoration)
        binding!!.btnAddCreditCard.setOnClickListener ( SetFiltersClickListener(7, this@ProductsFragment) )

    }

    /**
     * Built with the fragment itself, so it exists before onViewCreated attaches it to each new
     * RecyclerView.
     */
    private val itemDecoration = a0_2(1, this@ProductsFragment)
    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        binding = null
    }

    /**
     * Shows the products the view model holds so far.
     */
    private fun initProducts(state: Any?) {
        // Null or any other type returns early, leaving the flags and the shown list as they were.
        val listState = state as? ProductsListState ?: return
        isLoading = listState.isLoading
        isLastPage = listState.endReached
        // toList hands the differ a new list, not the state's own instance.
        @Suppress("UNCHECKED_CAST")
        adapter?.differ?.submitList((listState.items as List<ProductData>).toList())
    }

    /** The next page, asked for by the scroll listener near the end of the list. */
    fun loadNextPage() {
        // While a page is loading, or once endReached was true, repeated scroll calls do nothing.
        if (!isLoading && !isLastPage) {
            // Runs in the view model's scope, so the load is not tied to this fragment's view
            // lifecycle.
            viewModel.viewModelScope.launch { viewModel.productsPager.loadNextItems() }
        }
    }

    companion object {
        const val NO_ID = 0
    }
}
