/*
 * Lets the user choose between card and payment gateway as the shop's payment method, and opens
 * the settings screen for whichever one is checked. The radios start from the shop info in the
 * navigation arguments. Checking a radio calls choosePaymentMethod. For an inactive shop it saves
 * the new method through the view model. For an active shop it hands off to
 * setCheckedPaymentMethod, which shows a warning and restores the stored method when the two
 * differ. refreshButtons keeps the settings buttons in step with the radios after each change.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.payment_methods.set_payment_method

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.fragment.lookup.UpdatePaymentMethodFragmentArgs
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.databinding.FragmentSelectPaymentMethodBinding
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.core.model.PaymentMethodEnum
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData
import app.utils.collectFlowInFragment
import app.navigation.SalesMenuSettingsViewModel
import v4.showMessage
import app.dialog.DialogType as MessageType

class UpdatePaymentMethodFragment : BaseFragment() {

    private var _binding: FragmentSelectPaymentMethodBinding? = null
    private val binding get() = _binding!!

    private val viewModel by viewModelGraph<SalesMenuSettingsViewModel>(R.id.sales_menu_nav_graph)
    private val args: UpdatePaymentMethodFragmentArgs by navArgs()

    /**
     * Set from the args and from each successful shopInfoStateHolder result; while it is null,
     * every click handler and choosePaymentMethod return without acting.
     */
    private var shopInfo: ShopInfoData? = null

    /**
     * Starts at -1, and with that value the back button goes to the inventory home screen; 0 and 1
     * go through setCheckedPaymentMethod instead.
     */
    private var selectedIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        collectFlowInFragment(
            this,
            viewModel.shopInfoStateHolder
        ) {
            it.collectOnMainThread(this,
                SHOW_ERROR, SHOW_LOADING, onSuccess = { response ->
                    shopInfo = response.data
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSelectPaymentMethodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after the onCreate collector has started, so the argument value replaces any shop
        // info collected before the view existed.
        shopInfo = args.shopInfo
        // The stored method starts checked; checking the other one saves it (update-shop-payMethod).
        binding.rbPayByCreditCard.isChecked = shopInfo?.payMethod == PaymentMethodEnum.ByCard
        binding.rbPayByPaymentGateway.isChecked = shopInfo?.payMethod == PaymentMethodEnum.ByPaymentGateway
        // The initial checks are set before the listeners are attached, so restoring the stored
        // method does not call choosePaymentMethod and save it again.
        refreshButtons()
        // Only a change to checked acts; the unchecks done elsewhere in this class pass through
        // these listeners with no effect.
        binding.rbPayByCreditCard.setOnCheckedChangeListener { _, checked ->
            if (checked) choosePaymentMethod(PaymentMethodEnum.ByCard)
        }
        binding.rbPayByPaymentGateway.setOnCheckedChangeListener { _, checked ->
            if (checked) choosePaymentMethod(PaymentMethodEnum.ByPaymentGateway)
        }

        binding.btnBack.setOnClickListener {

            when (selectedIndex) {

                0 -> setCheckedPaymentMethod(
                    data = shopInfo ?: return@setOnClickListener,
                    pme = PaymentMethodEnum.CREDIT_CARD
                )

                1 -> setCheckedPaymentMethod(
                    data = shopInfo ?: return@setOnClickListener,
                    pme = PaymentMethodEnum.PAYMENT_GATEWAY
                )

                -1 -> goto(
                    UpdatePaymentMethodFragmentDirections.actionUpdatePaymentMethodFragmentToInventoryHomeFragment(
                        shopInfo ?: return@setOnClickListener
                    )
                )

                else -> Unit
            }
        }

        binding.btnPayByCreditCardSettings.setOnClickListener {
            goto(
                UpdatePaymentMethodFragmentDirections.actionUpdatePaymentMethodFragmentToPayWithCreditCardFragment(
                    shopId = shopInfo?.id ?: return@setOnClickListener
                )
            )
        }

        binding.btnPayByPaymentGatewaySettings.setOnClickListener {
            goto(
                UpdatePaymentMethodFragmentDirections.actionUpdatePaymentMethodFragmentToSavePaymentGatewayFragment(
                    shopId = shopInfo?.id ?: return@setOnClickListener
                )
            )
        }
    }

    private fun choosePaymentMethod(method: PaymentMethodEnum) {
        val shop = shopInfo ?: return
        // An open shop keeps its method: setCheckedPaymentMethod puts the radios back.
        if (shop.isActive) return setCheckedPaymentMethod(shop, method)
        // The radios are kept exclusive by hand: checking card clears the gateway radio and the
        // reverse, before the buttons refresh and the method is saved.
        if (method == PaymentMethodEnum.ByCard) binding.rbPayByPaymentGateway.isChecked = false
        else binding.rbPayByCreditCard.isChecked = false
        refreshButtons()
        viewModel.updatePaymentMethod(shop.id, method)
    }

    /**
     * Disables both settings buttons, then enables the one whose radio is checked; with neither
     * checked both stay disabled, and with both checked only the card button is enabled.
     */
    private fun refreshButtons() {
        binding.apply {
            btnPayByCreditCardSettings.isEnabled = false
            btnPayByPaymentGatewaySettings.isEnabled = false
            when {
                rbPayByCreditCard.isChecked -> btnPayByCreditCardSettings.isEnabled = true
                rbPayByPaymentGateway.isChecked -> btnPayByPaymentGatewaySettings.isEnabled = true
            }
        }
    }

    /**
     * Does nothing when the stored method's type already matches pme. Example: a stored
     * CREDIT_CARD with a pme of another type shows the please-disable-shop message, and afterwards
     * only the card radio is checked.
     */
    private fun setCheckedPaymentMethod(data: ShopInfoData, pme: PaymentMethodEnum) {
        if (data.payMethod?.type != pme.type) {

            showMessage(
                title = null,
                message = getString(R.string.please_disable_shop),
                messageType = MessageType.INFO
            )

            binding.rbPayByCreditCard.isChecked = false
            binding.rbPayByPaymentGateway.isChecked = false

            when (data.payMethod) {
                // Checking a radio here fires its listener, which calls choosePaymentMethod again
                // with that radio's method.
                PaymentMethodEnum.CREDIT_CARD -> binding.rbPayByCreditCard.isChecked = true
                PaymentMethodEnum.PAYMENT_GATEWAY -> binding.rbPayByPaymentGateway.isChecked = true
                else -> Unit
            }
            refreshButtons()
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    companion object {

        const val DEFAULT_TYPE = 0

    }
}
