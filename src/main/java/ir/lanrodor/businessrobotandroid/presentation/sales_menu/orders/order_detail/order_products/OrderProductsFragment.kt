/*
 * Shows the products of one order in a list that the user can expand and collapse. onCreate asks
 * the view model to load the products by the order's id, and onResume starts collecting the view
 * model's products flow. Each result either toggles the loading dialog or, on success, passes a
 * non-empty product list to the adapter. The view binding and the adapter exist only while the
 * view exists, between onCreateView and onDestroyView. Tapping the header row shows or hides the
 * list and rotates the arrow icon.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.order_detail.order_products

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.databinding.FragmentOrderDetailOrderProductsBinding
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.core.model.remote.sales_menu.order.OrderData
import ir.lanrodor.core.model.remote.sales_menu.order.OrderProducts
import ir.lanrodor.core.util.ApiResponse
import util.result.LoadingResult
import util.result.SuccessResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.utils.CommonUtils
import app.utils.collectFlowInFragment
import v4.DialogHelper

class OrderProductsFragment() : BaseFragment() {

    /**
     * Stores the order in the arguments bundle, while the empty primary constructor stays
     * available for the system to use when it recreates the fragment.
     */
    constructor(order: OrderData) : this() {
        arguments = bundleOf("order" to order)
    }

    /** Kept in the arguments, so a fragment that the system recreates still has its order. */
    private val order: OrderData get() = requireArguments().getParcelable<OrderData>("order")!!

    private val viewModel by viewModel<OrderProductsViewModel>()
    private var adapter: OrderedProductsAdapter? = null
    private var _binding: FragmentOrderDetailOrderProductsBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, while _binding is null.
     */
    private val binding get() = _binding!!

    override fun onDestroyView() {
        // Drops the view references once the view is gone, so later reads of binding throw instead
        // of touching a dead view.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupClickListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentOrderDetailOrderProductsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Collection starts here rather than in onCreate, so results arrive only after setupUI has
        // attached the adapter.
        setupObservers()
    }

    fun setupObservers() {
        collectFlowInFragment(this, viewModel.products) {
            initProducts(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load is requested once per fragment instance, before any view exists. A null id
        // skips the request and leaves the flow at its initial LoadingResult.
        order.id?.let { viewModel.getOrderProducts(it) }
    }

    private fun initProducts(result: ApiResponse<OrderProducts>) {
        // Passes true only for LoadingResult, so every other result hides the loading state.
        DialogHelper.showLoading(this@OrderProductsFragment, result is LoadingResult)
        when (result) {
            is SuccessResult -> {
                // Products are submitted only when checkMeta returns non-null for the response
                // meta. A null or empty list leaves the adapter's current rows unchanged.
                DialogHelper.checkMeta(this, (result.data as OrderProducts?)?.meta)?.let {
                    val products = (result.data as OrderProducts?)?.data
                    if (!products.isNullOrEmpty()) {
                        adapter?.submitList(products)
                    }
                }
            }

            else -> {}
        }
    }

    private fun setupClickListeners() {
        binding.apply {
            linearLayout.setOnClickListener {
                // Inside apply, this is the binding, and it is the value passed as the binding
                // argument.
                toggleProducts(this, this@OrderProductsFragment, it)
            }
        }
    }

    private fun setupUI() {
        adapter = OrderedProductsAdapter {

        }.also {
            // The adapter is created and attached again for each new view, because the old one
            // went away with the previous binding.
            binding.rvOrderedProducts.adapter = it
        }
    }

    companion object {
        private fun toggleProducts(
            binding: FragmentOrderDetailOrderProductsBinding,
            fragment: OrderProductsFragment,
            view: View,
        ) {
            val recyclerView = binding.rvOrderedProducts
            val imgMoreInfo = binding.imgMoreInfo

            // Visibility decides the direction. GONE expands the list, and any other state,
            // VISIBLE or INVISIBLE, collapses it to GONE.
            if (recyclerView.visibility == View.GONE) {
                recyclerView.visibility = View.VISIBLE


                val animationSet =
                    AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.expand_animation)
                recyclerView.startAnimation(animationSet)


                // Expanding rotates the arrow from 90 to 270 degrees over 300 ms. Collapsing runs
                // 270 back to 90, so each toggle leaves the arrow where the next animation starts.
                val objectAnimator = ObjectAnimator.ofFloat(imgMoreInfo, "rotation", 90f, 270f)
                objectAnimator.duration = 300
                objectAnimator.start()
            } else {
                recyclerView.visibility = View.GONE


                val objectAnimator = ObjectAnimator.ofFloat(imgMoreInfo, "rotation", 270f, 90f)
                objectAnimator.duration = 300
                objectAnimator.start()
            }
        }

    }
}
