/*
 * Shows an order's payment details: how it was paid, the card or gateway details, and the uploaded
 * receipt image. The order travels in the fragment arguments. onCreateView inflates the binding,
 * onViewCreated fills the views from the order and sets the listeners, and onDestroyView drops the
 * binding. Tapping the receipt opens it full screen through the navigation controller, and tapping
 * the header row expands or collapses an extra details section.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.order_detail.payment_info

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.order_detail.OrderDetailFragmentDirections
import ir.lanrodor.core.model.remote.sales_menu.order.OrderData
import app.utils.CommonUtils
import ir.lanrodor.businessrobotandroid.databinding.FragmentOrderDetailPaymentInfoBinding as UnitClickHandler

class PaymentInfoFragment() : BaseFragment() {

    /**
     * Puts the order into the arguments rather than a field, because the system rebuilds the
     * fragment through the empty primary constructor and only restores its arguments.
     */
    constructor(order: OrderData) : this() {
        arguments = bundleOf("order" to order)
    }

    /** Kept in the arguments, so a fragment that the system recreates still has its order. */
    private val order: OrderData get() = requireArguments().getParcelable<OrderData>("order")!!

    private var _binding: UnitClickHandler? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = UnitClickHandler.inflate(inflater, container, false)
        return binding.root
    }

    private fun setupUI() {
        // The card check runs first, so an order with both a card number and an API key shows only
        // the card panel. With neither, no panel is made visible and the method label is left
        // unset.
        val payMethodSetting = order.payMethodSetting

        // Handle different payment methods
        when {
            // Card payment
            payMethodSetting?.cardNo?.takeIf { !it.isNullOrBlank() } != null -> {
                binding.payMethodCard.visibility = View.VISIBLE
                binding.txtPaymentMethod.text = getString(R.string.order_pay_by_card)
                binding.txtPayToCardNumber.text = payMethodSetting?.cardNo
            }
            // IDPay gateway payment
            payMethodSetting?.apiKey?.takeIf { !it.isNullOrBlank() } != null -> {
                binding.payMethodIdpay.visibility = View.VISIBLE
                binding.txtPaymentMethod.text = getString(R.string.order_pay_by_gateway)
                binding.txtOrderTransactionStatus.text = order.orderStatus?.status
                binding.txtTrackingCode.text = order.trackingPostCode
                // The amount is formatted only when present; a null amount leaves the text empty.
                binding.txtPaidPrice.text =
                    order.apikeyAmount?.let { CommonUtils.formatAmount(it) }

                binding.txtPaymentDate.text = order.apikeyDate
            }
        }

        // Handle receipt image
        val receiptImageUrl = order.receiptImageLink
        // Exactly one of the placeholder and the image view is visible, depending on whether a
        // receipt link exists.
        binding.noReceiptImage.visibility =
            if (receiptImageUrl == null) View.VISIBLE else View.GONE
        binding.imgReceiptImage.apply {
            visibility = if (receiptImageUrl == null) View.GONE else View.VISIBLE
        }

        receiptImageUrl?.let {
            Glide.with(requireContext())
                .load(it)
                .centerCrop()
                .into(binding.imgReceiptImage)

            // Set click listener for the image
            binding.imgReceiptImage.setOnClickListener {
                // The link is read again from the arguments at tap time and passed on as the
                // full-screen screen's image argument.
                findNavController().navigate(
                    OrderDetailFragmentDirections.actionToFragmentFullScreenImageView(order.receiptImageLink!!)
                )
            }
        }
    }

    private fun setupClickListeners() {
        binding.apply {
            linearLayout.setOnClickListener {
                // The section's own visibility is the open or closed state, so no separate flag is
                // kept. Opening shows the section with the expand animation and turns the arrow
                // from 90 to 270 degrees. Closing hides it at once and turns the arrow back. Each
                // turn takes 300 ms.
                hiddenView.let { hiddenView ->
                    val isGone = hiddenView.visibility == View.GONE
                    val rotationAnim = if (isGone) {
                        hiddenView.visibility = View.VISIBLE
                        hiddenView.startAnimation(
                            AnimationUtils.loadAnimation(requireContext(), R.anim.expand_animation)
                        )
                        ObjectAnimator.ofFloat(imgMoreInfo, "rotation", 90f, 270f)
                    } else {
                        hiddenView.visibility = View.GONE
                        ObjectAnimator.ofFloat(imgMoreInfo, "rotation", 270f, 90f)
                    }

                    rotationAnim.duration = 300
                    rotationAnim.start()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupClickListeners()
    }

    override fun onDestroyView() {
        // Cleared before the view goes away, so the fragment holds no view references while it has
        // no view.
        _binding = null
        super.onDestroyView()
    }
}
