/*
 * Shows the detail screen for one order. onCreate asks the view model to load the order by the id
 * from the navigation arguments, and onViewCreated subscribes to two flows: the loaded order and
 * the result of an update. When a result succeeds and its meta passes DialogHelper.handleMeta, the
 * header fields are filled and three child fragments are built from the same OrderData. Only the
 * initial load wires up the buttons. The postal code and status dialogs send an UpdateOrderBody
 * through the view model, and the reply to that update redraws the screen.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.order_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dates.parseDate
import ir.lanrodor.businessrobotandroid.databinding.FragmentOrderDetailBinding
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.order_detail.change_postal_code.ChangePostalCode
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.order_detail.customer_info.CustomerInfoFragment
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.order_detail.order_products.OrderProductsFragment
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.order_detail.payment_info.PaymentInfoFragment
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.order_detail.select_order_status.SelectOrderStatusDialog
import ir.lanrodor.core.model.remote.sales_menu.order.OrderData
import ir.lanrodor.core.model.remote.sales_menu.order.OrderDetail
import ir.lanrodor.core.model.remote.sales_menu.order.UpdateOrder
import ir.lanrodor.core.model.remote.sales_menu.request.UpdateOrderBody
import app.utils.collectInFragment
import app.utils.formatAmount
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.result.LoadingResult
import util.result.PersianCalendar
import ir.lanrodor.core.util.ApiResponse as Result
import util.result.SuccessResult
import v4.DialogHelper

class OrderDetailFragment : BaseFragment() {

    //region Binding & Args
    private var _binding: FragmentOrderDetailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle code may
     * use it.
     */
    private val binding get() = _binding!!
    private val args by navArgs<OrderDetailFragmentArgs>()
    private val viewModel by viewModel<OrderDetailViewModel>()
    /**
     * Written by setupUI and read when the postal code dialog opens, so the dialog starts with the
     * last code shown; it stays empty until an order has been displayed.
     */
    private var trackingPostalCode: String = ""

    //endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, so the load is not requested again when only
        // the view is recreated; the result is collected once onViewCreated subscribes.
        viewModel.getOrderDetail(args.orderId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here, because the fragment manager adds the returned root
        // itself.
        _binding = FragmentOrderDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setupUI(data: OrderData) {
        binding.apply {
            txtOrderNumber.text = data.orderNumber.toString()
            val orderPlacedDate =
                data.orderDate.parseDate()?.let { PersianCalendar.getJalaliDate(it) } ?: ""
            txtOrderPlacedDate.text = orderPlacedDate
            val orderSentDate =
                data.sendDate.parseDate()?.let { PersianCalendar.getJalaliDate(it) } ?: ""
            txtOrderSendDate.text = orderSentDate
            txtShippingCost.text = data.shippingCost?.formatAmount()
            txtTotalPrice.text = data.totalPrice?.formatAmount()
            // The items subtotal is shown only when both amounts are known. For example, a total
            // of 120000 and shipping of 20000 give 100000. If either amount is null, the field
            // keeps whatever text it had before.
            if (data.totalPrice != null && data.shippingCost != null) {
                val totalPriceOfItems =
                    data.totalPrice!! - data.shippingCost!!
                txtTotalPriceOfItems.text = totalPriceOfItems.formatAmount()
            }
            // INVISIBLE hides the row but keeps its layout space; otherwise the same date set
            // above is written again.
            if (data.sendDate.isNullOrBlank()) {
                sendDateContainer.visibility = View.INVISIBLE
            } else {
                sendDateContainer.visibility = View.VISIBLE
                val date = data.sendDate.parseDate()?.let { PersianCalendar.getJalaliDate(it) } ?: ""
                txtOrderSendDate.text = date
            }
            txtPostalCode.text = data.trackingPostCode ?: ""
            trackingPostalCode = data.trackingPostCode ?: ""
            txtOrderStatus.text = data.orderStatus?.status
        }
        // Setup child fragments in their containers
        setupCustomerPaymentInfo(data)
        setupCustomerInfo(data)
        // The three setup calls each use replace, so redrawing after an update swaps the child
        // fragments instead of stacking new ones.
        setupOrderProducts(data)
    }

    private fun setupCustomerInfo(data: OrderData) {
        val customerDataFragment = CustomerInfoFragment(data)
        val fr = childFragmentManager.beginTransaction()
        // replace with no tag, committed asynchronously; the child appears after the fragment
        // manager runs the transaction.
        fr.replace(binding.frCustomerInfo.id, customerDataFragment, null)
        fr.commit()
    }

    private fun setupCustomerPaymentInfo(data: OrderData) {
        val paymentInfoFragment = PaymentInfoFragment(data)
        val fr = childFragmentManager.beginTransaction()
        fr.replace(binding.frPaymentInfo.id, paymentInfoFragment, null)
        fr.commit()
    }

    private fun setupOrderProducts(data: OrderData) {
        val orderProductsFragment = OrderProductsFragment(data)
        val fr = childFragmentManager.beginTransaction()
        fr.replace(binding.frOrderItems.id, orderProductsFragment, null)
        fr.commit()
    }

    private fun setupObservers() {
        collectInFragment(viewModel.updateOrder, ::initUpdateOrder)
        collectInFragment(viewModel.order, ::initOrder)
    }


    private fun initUpdateOrder(result: Result<UpdateOrder>) {
        // The loading dialog is shown only while the result is LoadingResult and is hidden for
        // every other result.
        DialogHelper.showLoading(this, result is LoadingResult)
        if (result is SuccessResult) {
            // The UI is redrawn only when handleMeta returns non-null. Click listeners are not
            // rebound here, so later edits still use the client and order ids captured by the
            // initial load.
            DialogHelper.handleMeta(this, (result.data as UpdateOrder?)?.meta)?.let {
                (result.data as UpdateOrder?)?.data?.let { data ->
                    setupUI(data)
                }
            }
        }
    }

    private fun initOrder(result: Result<OrderDetail>) {
        DialogHelper.showLoading(this, result is LoadingResult)
        if (result is SuccessResult) {
            DialogHelper.handleMeta(this, (result.data as OrderDetail?)?.meta)?.let {
                (result.data as OrderDetail?)?.data?.let { data ->
                    (setupUI(data))
                    // Listeners are bound on each successful load and capture this OrderData for
                    // the update bodies.
                    setupClickListeners(data)
                }
            }
        }
    }

    override fun onDestroyView() {
        // The binding is cleared so that the view hierarchy is not held after it is destroyed.
        _binding = null
        super.onDestroyView()
    }

    private fun setupClickListeners(data: OrderData) {
        binding.apply {
            // No action assigned yet
            btnEditSendDate.setOnClickListener { }
            btnBack.setOnClickListener {
                findNavController().navigateUp()
            }
            // No action assigned yet
            btnEditShippingCost.setOnClickListener { }
            btnEditPostalCode.setOnClickListener {
                ChangePostalCode(trackingPostalCode) {
                    // A postal code edit sends the new code with a null status, and a status edit
                    // sends the chosen type with a null code.
                    val body = UpdateOrderBody(data.client?.id, data.id, null, it)
                    viewModel.updateOrder(body)
                }.show(childFragmentManager, "")
            }
            btnEditOrderStatus.setOnClickListener {
                SelectOrderStatusDialog {
                    val body = UpdateOrderBody(data.client?.id, data.id, it.type, null)
                    viewModel.updateOrder(body)
                }.show(childFragmentManager, "")
            }
        }

    }

}
