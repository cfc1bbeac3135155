/*
 * Shows the customer and delivery details of one order: buyer name and phone, the social network
 * the order came from with its icon and label, province, postal code, comment, address and a map
 * location. The order is stored in the argument bundle and read back from it each time it is used.
 * The view binding exists only between onCreateView and onDestroyView. A tap on the header row
 * opens or closes a hidden details panel and turns the arrow icon.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.order_detail.customer_info

import android.animation.ObjectAnimator
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.core.graphics.drawable.DrawableCompat
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.core.enums.SocialNetwork
import ir.lanrodor.core.model.remote.sales_menu.order.OrderData
import app.orderdetail.DrawableLookup as j_2
import v4.DialogHelper
import ir.lanrodor.businessrobotandroid.databinding.FragmentOrderDetailCustomerInfoBinding as CustomerInfoBinding

class CustomerInfoFragment() : BaseFragment() {

    constructor(order: OrderData) : this() {
        // Stored under the key "order", and the order getter reads that same key, so the two
        // strings must stay equal.
        arguments = bundleOf("order" to order)
    }

    /** Kept in the arguments, so a fragment that the system recreates still has its order. */
    private val order: OrderData get() = requireArguments().getParcelable<OrderData>("order")!!

    /**
     * Non-null only while the view exists; onDestroyView sets it back to null.
     */
    private var _binding: CustomerInfoBinding? = null

    /**
     * Throws if it is read outside that window.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CustomerInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared here so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.apply {
            // Expand or collapse the extra details and rotate the arrow
            linearLayout.setOnClickListener {
                // The panel's visibility is the only state kept, and GONE means collapsed, so each
                // tap flips it.
                val isGone = hiddenView.visibility == View.GONE
                if (isGone) {
                    hiddenView.visibility = View.VISIBLE
                    val expandAnimation =
                        AnimationUtils.loadAnimation(
                            requireContext(),
                            R.anim.expand_animation
                        )
                    hiddenView.startAnimation(expandAnimation)

                    // On open the arrow turns from 90 to 270 degrees over 300 ms. Because the
                    // start angle is fixed, a tap while it is still turning makes it jump to that
                    // start.
                    ObjectAnimator.ofFloat(
                        imgMoreInfo,
                        "rotation",
                        90f,
                        270f
                    ).apply {
                        duration = 300
                        start()
                    }
                } else {
                    // Collapsing hides the panel at once without an animation; only the arrow
                    // turns back, from 270 to 90 degrees.
                    hiddenView.visibility = View.GONE
                    ObjectAnimator.ofFloat(
                        imgMoreInfo,
                        "rotation",
                        270f,
                        90f
                    ).apply {
                        duration = 300
                        start()
                    }
                }
            }
        }
    }

    private fun setupUI() {
        val client = order.client
        // client may be null. The safe calls then pass null, and the TextView shows nothing.
        binding.txtOrderBuyerId.text = client?.client
        binding.txtPhoneNumber.text = client?.mobileNumber
        // Compares the client's network id with each SocialNetwork's networkId. An unknown or
        // missing id gives null, so no icon is set.
        val socialNetwork = when (order.client?.network) {
            SocialNetwork.SOROUSH_PLUS.networkId -> j_2.e(requireContext(), R.drawable.ic_soroush)
            SocialNetwork.WHATSAPP.networkId -> j_2.e(requireContext(), R.drawable.ic_whatsapp)
            SocialNetwork.WHATSAPP_BUSINESS.networkId -> j_2.e(requireContext(), R.drawable.ic_whatsapp_business)
            SocialNetwork.INSTAGRAM.networkId -> j_2.e(requireContext(), R.drawable.ic_instagram)
            SocialNetwork.KAIZALA.networkId -> j_2.e(requireContext(), R.drawable.ic_kiazala)
            SocialNetwork.TELEGRAM.networkId -> j_2.e(requireContext(), R.drawable.ic_telegram)
            SocialNetwork.RUB_X.networkId -> j_2.e(requireContext(), R.drawable.ic_rubx)
            SocialNetwork.EITAA_X.networkId -> j_2.e(requireContext(), R.drawable.logo_eita)
            SocialNetwork.DIVAR.networkId -> j_2.e(requireContext(), R.drawable.ic_divar)
            SocialNetwork.BALE.networkId -> j_2.e(requireContext(), R.drawable.ic_bale)
            SocialNetwork.SMS_APPLICATION.networkId -> j_2.e(requireContext(), R.drawable.ic_sms)
            else -> null
        }
        val textView = binding.txtOrderSocialNetwork
        socialNetwork?.let { drawable ->
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
            // Reads the drawable back from the TextView and sets its size to 20 dp on each side,
            // replacing its intrinsic bounds.
            val relativeDrawables = textView.compoundDrawablesRelative
            val startDrawable = relativeDrawables[0]
            // Set specific width and height for start drawable
            val widthInPx = DialogHelper.dpToPx(20f, requireContext())
            val heightInPx = DialogHelper.dpToPx(20f, requireContext())
            startDrawable?.setBounds(0, 0, widthInPx, heightInPx)
            // Set the updated start drawable back
            val wrappedDrawable = DrawableCompat.wrap(startDrawable!!)
            // The non-intrinsic setter keeps the 20 dp bounds set just above.
            textView.setCompoundDrawablesRelative(wrappedDrawable, null, null, null)
        }
        // Uses the same id matching as the icon. An unknown or missing id leaves the label empty,
        // and no icon is shown in that case either.
        textView.text = when (order.client?.network) {
            SocialNetwork.SOROUSH_PLUS.networkId -> getString(R.string.soroush)
            SocialNetwork.WHATSAPP.networkId -> getString(R.string.whatsapp)
            SocialNetwork.WHATSAPP_BUSINESS.networkId -> getString(R.string.whatsapp_business)
            SocialNetwork.INSTAGRAM.networkId -> getString(R.string.instagram)
            SocialNetwork.KAIZALA.networkId -> getString(R.string.kaizala)
            SocialNetwork.TELEGRAM.networkId -> getString(R.string.telegram)
            SocialNetwork.RUB_X.networkId -> getString(R.string.rubx)
            SocialNetwork.EITAA_X.networkId -> getString(R.string.eita)
            SocialNetwork.DIVAR.networkId -> getString(R.string.divar)
            SocialNetwork.BALE.networkId -> getString(R.string.bale)
            SocialNetwork.SMS_APPLICATION.networkId -> getString(R.string.sms_status)
            else -> ""
        }

        // Shows the same client field as the buyer id above. The address fields stay empty when
        // clientAddress is null.
        binding.txtOrderReceiverName.text = client?.client
        binding.txtOrderProvince.text = order.clientAddress?.provinceName
        binding.txtOrderCustomerPostalCode.text = order.clientAddress?.postalCode
        binding.txtOrderDescription.text = order.clientComment
        binding.txtOrderCustomerAddress.text = order.clientAddress?.address

        try {
            // The latitude and longitude may be null. Any exception thrown while showing the map
            // is logged with the tag "setupUI", and the text fields already filled stay as they
            // are.
            DialogHelper.showLocation(binding.mapView, requireActivity(), order.clientAddress?.locationLatitude, order.clientAddress?.locationLongitude)
        } catch (e: Exception) {
            Log.i("setupUI", e.toString())
        }
    }
}
