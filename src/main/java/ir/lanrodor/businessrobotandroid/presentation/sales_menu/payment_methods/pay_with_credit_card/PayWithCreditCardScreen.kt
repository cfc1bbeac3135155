package ir.lanrodor.businessrobotandroid.presentation.sales_menu.payment_methods.pay_with_credit_card

import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.viewmodel.factory.CreditCardAdapter
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.databinding.FragmentPayWithCreditCardBinding
import ir.lanrodor.core.model.remote.sales_menu.payment_method.PaymentMethod
import ir.lanrodor.core.model.remote.sales_menu.payment_method.PaymentMethodData
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.result.ErrorResult
import util.result.LoadingResult
import util.result.SuccessResult
import v4.DialogHelper

const val SHOW_LOADING = true
const val MESSAGES_SHORT = 0

typealias CreditCardResultData = PaymentMethodData

inline fun <reified T : ViewModel> Fragment.stateViewModel() = viewModel<T>()

fun Fragment.goto(directions: NavDirections) = findNavController().navigate(directions)

/** The shop's saved cards from a get-list answer, without its null entries. */
class SavedCards(val data: List<CreditCardResultData>)

/** A text for the user, shown as a short toast. */
class CardMessage(private val fragment: Fragment, val text: String?) {
    fun showToast(): Toast = Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).apply { show() }
}

/**
 * The card list (get-list-payMethod-card): loading shows the waiting dialog; an answer whose meta
 * passes shows the list, or the empty layout when the shop has no card, and hands the cards to
 * [onSuccess]; a failed request shows the error dialog.
 */
fun Any?.collectOnMainThread(fragment: Fragment, owner: LifecycleOwner, showLoading: Boolean, onSuccess: (SavedCards) -> Unit) {
    if (showLoading) DialogHelper.setLoading(fragment, this is LoadingResult)
    when (this) {
        is SuccessResult -> (value as? PaymentMethod)?.let { answer ->
            if (DialogHelper.handleMeta(fragment, answer.meta) == null) return
            val cards = answer.data.orEmpty().filterNotNull()
            fragment.view?.let { FragmentPayWithCreditCardBinding.bind(it) }?.run {
                emptyLayout.isVisible = cards.isEmpty()
                rvCards.isVisible = cards.isNotEmpty()
                cardsLayout.isVisible = cards.isNotEmpty()
            }
            onSuccess(SavedCards(cards))
        }
        is ErrorResult -> DialogHelper.handleMeta(fragment, null)
    }
}

/**
 * The answers to activating or deleting a card: loading shows the waiting dialog; an accepted one
 * shows the server's message (with [MESSAGES_SHORT]) and goes to [action]; one the server refused
 * goes to [onPostDeleteCardError] with its message, a request that failed to [onError].
 */
fun Any?.collectOnMainThread(
    fragment: Fragment,
    messages: Int,
    action: (PaymentMethod) -> Unit,
    onPostDeleteCardError: (CardMessage) -> Unit,
    onError: (CardMessage) -> Unit
) {
    DialogHelper.setLoading(fragment, this is LoadingResult)
    when (this) {
        is SuccessResult -> (value as? PaymentMethod)?.let { answer ->
            if (answer.meta?.statusCode != 200) {
                onPostDeleteCardError(CardMessage(fragment, answer.meta?.message ?: fragment.getString(R.string.server_error)))
                return
            }
            if (messages == MESSAGES_SHORT) CardMessage(fragment, answer.meta?.message).showToast()
            action(answer)
        }
        is ErrorResult -> onError(CardMessage(fragment, fragment.getString(R.string.server_error)))
    }
}

/** Keeps a second tap from repeating the action until the first has had time to run. */
fun View.preventDoubleClick() {
    isEnabled = false
    postDelayed({ isEnabled = true }, 1000)
}

fun CreditCardAdapter.submitData(cards: List<CreditCardResultData>) {
    items.clear()
    items.addAll(cards)
    notifyDataSetChanged()
}

class PayWithCreditCardFragmentDirections private constructor() {
    companion object {
        /** Back to the payment-method screen this one was opened from. */
        fun actionPayWithCreditCardFragmentToPaymentMethodsSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_payWithCreditCardFragment_to_selectPaymentMethodFragment)
    }
}
