/*
 * Shows the email registration screen. It logs the visit in onCreate and inflates and keeps the
 * binding. In onViewCreated it styles the welcome text, wires the two click listeners and collects
 * registration state and error messages from RegisterViewModel. Both flows are launched in the
 * view lifecycle scope, so their collectors are cancelled when the view is destroyed and started
 * again with each new view, without a guard flag.
 */
package ir.lanrodor.businessrobotandroid.presentation.register.view

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController

import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.databinding.FragmentRegisterWithEmailBinding
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.core.model.LogType

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.utils.onEach

import app.inject.LoggingViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import app.register.RegisterWithEmailClickListener
import app.register.RegisterWithEmailSubmit
import app.register.ShowAttentionDialogLambda

import app.register2.RegisterViewModel

class RegisterWithEmailFragment : BaseFragment() {

    var binding: FragmentRegisterWithEmailBinding? = null
    var viewTask: NavController? = null
    /**
     * Fetched in onViewCreated rather than through a lazy delegate, so it stays null until the
     * first view is created.
     */
    var registerViewModel: RegisterViewModel? = null

    val loggingViewModel: LoggingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loggingViewModel.logEvent(LogType.REGISTER_SETTING_SCREEN)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentRegisterWithEmailBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerViewModel = getViewModel<RegisterViewModel>()
        viewTask = requireView().findNavController()
        binding?.textView8?.let { welcomeText ->
            val context = requireContext()
            // Characters 3..7 of the welcome text are tinted green
            val styledText = SpannableString(getString(R.string.welcome_to_deca))
            // Same span rule as the phone screen: indices 3 through 6 are green, and the string
            // needs at least 7 characters.
            styledText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.green)),
                3,
                7,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            welcomeText.text = styledText
        }

        binding?.apply {
            // Both buttons use RegisterWithEmailClickListener, through two constructors that take
            // the fragment and the binding in opposite order.
            register.setOnClickListener(
                RegisterWithEmailClickListener(this@RegisterWithEmailFragment, this),
            )
            txtLoginWithEmail.setOnClickListener(
                RegisterWithEmailClickListener(this, this@RegisterWithEmailFragment),
            )
        }

        registerViewModel?.let {
            // Each registration state goes to RegisterWithEmailSubmit and each error message goes
            // to ShowAttentionDialogLambda. launchIn on viewLifecycleOwner's scope ends both
            // collections when the view is destroyed.
            it.registerStateChannel
                .onEach(RegisterWithEmailSubmit(this, null))
                .launchIn(this.viewLifecycleOwner.lifecycleScope)
            it.errorMessage
                .onEach(ShowAttentionDialogLambda(this, null))
                .launchIn(this.viewLifecycleOwner.lifecycleScope)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here; later accesses see
        // null and are skipped by the safe calls.
        binding = null
    }
}
