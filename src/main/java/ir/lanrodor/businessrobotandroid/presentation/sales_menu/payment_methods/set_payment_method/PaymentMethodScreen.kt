/*
 * Helpers for the payment-method selection screen: a view model shared across a navigation graph,
 * a one-call navigate, a collector for the loaded shop, and directions to the settings, card and
 * gateway screens. The screen collects the shop with collectOnMainThread and uses the directions
 * to move on to one of the three destinations.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.payment_methods.set_payment_method

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.fragment.lookup.ActionSelectPaymentMethodToCreditCard
import app.fragment.lookup.ActionSelectPaymentMethodToIdPay
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfo
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData
import org.koin.androidx.navigation.koinNavGraphViewModel
import util.result.ErrorResult
import util.result.SuccessResult
import v4.DialogHelper

const val SHOW_ERROR = true
const val SHOW_LOADING = true

/** The view model shared by the destinations of the navigation graph [navGraphId]. */
inline fun <reified T : ViewModel> Fragment.viewModelGraph(navGraphId: Int) = koinNavGraphViewModel<T>(navGraphId)

fun Fragment.goto(directions: NavDirections) = findNavController().navigate(directions)

/**
 * Hands a loaded shop to [onSuccess] once its meta passes; with [showError] a failed request shows
 * the error dialog.
 */
fun Any?.collectOnMainThread(fragment: Fragment, showError: Boolean, showLoading: Boolean, onSuccess: (ShopInfo) -> Unit) {
    // Only a SuccessResult carrying a ShopInfo reaches onSuccess, and only when handleMeta returns
    // non-null; LoadingResult and other values do nothing here.
    when (this) {
        is SuccessResult -> (value as? ShopInfo)?.let { shop ->
            if (DialogHelper.handleMeta(fragment, shop.meta) != null) onSuccess(shop)
        }
        is ErrorResult -> if (showError) DialogHelper.handleMeta(fragment, null)
    }
}

/**
 * The private constructor means this class is used only through its companion functions.
 */
class UpdatePaymentMethodFragmentDirections private constructor() {
    companion object {
        /** Back to the settings list. */
        fun actionUpdatePaymentMethodFragmentToInventoryHomeFragment(shopInfo: ShopInfoData): NavDirections =
            ActionOnlyNavDirections(R.id.action_selectPaymentMethodFragment_to_settingsFragment)

        /**
         * The shop id travels with the action so the card screen knows which shop's cards to load.
         */
        fun actionUpdatePaymentMethodFragmentToPayWithCreditCardFragment(shopId: Int): NavDirections =
            ActionSelectPaymentMethodToCreditCard(shopId)

        fun actionUpdatePaymentMethodFragmentToSavePaymentGatewayFragment(shopId: Int): NavDirections =
            ActionSelectPaymentMethodToIdPay(shopId)
    }
}
