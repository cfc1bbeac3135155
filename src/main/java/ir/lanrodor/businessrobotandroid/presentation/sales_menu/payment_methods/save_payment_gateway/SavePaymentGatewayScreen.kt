package ir.lanrodor.businessrobotandroid.presentation.sales_menu.payment_methods.save_payment_gateway

import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.sales.click.RefreshShopSuspend
import app.sales.click.SavePaymentGatewayViewModel
import ir.lanrodor.core.model.remote.sales_menu.payment_method.PaymentMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.result.ErrorResult
import util.result.Language
import util.result.SuccessResult
import v4.DialogHelper

const val SHOW_ERROR = 0
const val MESSAGES_LONG = 1
const val SHOW_LOADING = true

/** IDPay's API keys are UUIDs: 8-4-4-4-12 hexadecimal digits. */
private val UUID_PATTERN = Regex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")

inline fun <reified T : ViewModel> Fragment.stateViewModel() = viewModel<T>()

/** The saved key (get-payMethod-getWay). */
val SavePaymentGatewayViewModel.getIdPayState: Flow<Any?> get() = getPaymentGatewayFlow

/** The answers to saving a key (save-payMethod-getWay). */
val SavePaymentGatewayViewModel.saveIdPayState: Flow<Any?> get() = savePaymentGatewayFlow

fun SavePaymentGatewayViewModel.refreshShop(shopId: Int) {
    viewModelScope.launch { RefreshShopSuspend(this@refreshShop, shopId).invoke() }
}

fun SavePaymentGatewayViewModel.saveIdPay(shopId: Int, apiKey: String) {
    viewModelScope.launch {
        savePaymentGatewayEvents.emit(savePaymentGatewayUC.repository.remoteDataSource.savePaymentGateway(shopId, apiKey))
    }
}

/**
 * A gateway answer: its meta is checked (a failure shows the error dialog), then [onSuccess] gets
 * it. With [messages] set to [MESSAGES_LONG] the server's message is shown as a toast as well.
 */
fun Any?.collectOnMainThread(fragment: Fragment, messages: Int, showLoading: Boolean, onSuccess: (PaymentMethod) -> Unit) {
    when (this) {
        is SuccessResult -> (value as? PaymentMethod)?.let { answer ->
            if (DialogHelper.handleMeta(fragment, answer.meta) == null) return
            if (messages == MESSAGES_LONG) Toast.makeText(fragment.requireContext(), answer.meta?.message, Toast.LENGTH_LONG).show()
            onSuccess(answer)
        }
        is ErrorResult -> DialogHelper.handleMeta(fragment, null)
    }
}

/** Keeps a second tap from repeating the action until the first has had time to run. */
fun View.preventDoubleClick() {
    isEnabled = false
    postDelayed({ isEnabled = true }, 1000)
}

/** The text without spaces around it or inside it (a pasted key often carries some). */
fun String.clean(): String = filterNot { it.isWhitespace() }

fun String.isValidUUID(): Boolean = UUID_PATTERN.matches(this)

fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

fun Fragment.getCurrentLang(): String = resources.configuration.locales[0].language

enum class Lang(val code: String) {
    Persian(Language.PERSIAN.languageCode),
    English(Language.ENGLISH.languageCode)
}

/** Shows [error] on the field; [isRequester] also moves the focus there. */
fun EditText.setError(error: String, isRequester: Boolean) {
    setError(error)
    if (isRequester) requestFocus()
}

fun Fragment.goto(directions: NavDirections) = findNavController().navigate(directions)

class SavePaymentGatewayFragmentDirections private constructor() {
    companion object {
        /** Back to the payment-method screen this one was opened from. */
        fun actionSavePaymentGatewayFragmentToPaymentGatewaySettingsFragment(shopId: Int): NavDirections =
            BackToPaymentMethods(shopId)
    }

    private class BackToPaymentMethods(val shopId: Int) : NavDirections {
        override val actionId: Int = ir.lanrodor.businessrobotandroid.R.id.action_payWithIdPayFragment_to_selectPaymentMethodFragment
        override val arguments: android.os.Bundle = android.os.Bundle()
    }
}
