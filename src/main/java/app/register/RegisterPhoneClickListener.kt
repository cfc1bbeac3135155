package app.register

import android.view.View
import app.register2.ValidatePhoneNumberLambda
import app.utils.CommonUtils
import ir.lanrodor.businessrobotandroid.data.remote.model.register.RegisterAppRequestPojo
import ir.lanrodor.businessrobotandroid.databinding.FragmentRegisterBinding
import ir.lanrodor.businessrobotandroid.presentation.register.view.RegisterFragment
import kotlinx.coroutines.launch
import util.ContextUtils
import util.ContextUtils.normalizePhone

/**
 * The register button: offline shows the no-internet dialog; online the typed number, in its
 * national form, is validated and registered, the result arriving on registerStateChannel.
 */
class RegisterPhoneClickListener(
    private val fragment: RegisterFragment,
    private val kind: Int,
    private val binding: FragmentRegisterBinding,
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!ContextUtils.isConnected(fragment.requireContext())) {
            CommonUtils.showNoConnectionDialog(fragment.requireActivity())
            return
        }
        val viewModel = fragment.registerViewModel
        val request = RegisterAppRequestPojo(binding.edtNumber.text.toString().normalizePhone())
        viewModel.launch { ValidatePhoneNumberLambda(this, viewModel, request)() }
    }
}
