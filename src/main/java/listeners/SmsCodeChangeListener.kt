package listeners

import app.dialog.DecaDialog
import app.dialog.DialogType
import app.register.DialogConfigAction
import app.register.VerificationFragmentArgs
import app.register2.AuthenticateDispatchLambda
import app.register2.RegisterViewModel
import app.utils.CommonUtils
import com.fraggjkee.smsconfirmationview.SmsConfirmationView
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.data.remote.model.register.authenticate.AuthenticateRequestPojo
import ir.lanrodor.businessrobotandroid.presentation.register.view.VerificationFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import util.ContextUtils

/**
 * The code view's listener: once the whole code is typed it is sent with the number (or email)
 * from the arguments to authenticate, the answer arriving on submitState. The code must have 5
 * digits; offline shows the no-internet dialog.
 */
class SmsCodeChangeListener(private val fragment: VerificationFragment) : SmsConfirmationView.OnChangeListener {

    override fun onCodeChange(code: String, isComplete: Boolean) {
        if (!isComplete) return
        if (!ContextUtils.isConnected(fragment.requireContext())) {
            CommonUtils.showNoConnectionDialog(fragment.requireActivity())
            return
        }
        if (code.length != 5) {
            DecaDialog(fragment.requireContext(), DialogType.INFO).apply {
                setTitle(fragment.getString(R.string.attention))
                setMessage(fragment.getString(R.string.code_notEmpty_or_inc_5))
                setOkListener(DialogConfigAction.NEXT_BUTTON)
                show()
            }
            return
        }
        // The same instance as the fragment's own: both come from its view model store.
        val viewModel = fragment.getViewModel<RegisterViewModel>()
        val username = VerificationFragmentArgs.fromBundle(fragment.requireArguments()).numberPhone
        val request = AuthenticateRequestPojo(username, code)
        viewModel.launch { AuthenticateDispatchLambda(viewModel, request)(this) }
    }
}
