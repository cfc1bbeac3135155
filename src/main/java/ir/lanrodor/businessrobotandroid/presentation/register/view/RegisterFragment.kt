/*
 * Shows the phone-number registration screen with a Google sign-in option and reacts to
 * registration state coming from RegisterViewModel. onCreate logs the screen visit and builds the
 * Google sign-in client. onCreateView keeps the view binding, and onViewCreated styles the welcome
 * text, wires the click and text listeners and starts flow collection. observeRegisterState is
 * guarded by isObservingState, so onViewCreated and onResume together start collection once per
 * view; onDestroyView clears the flag and the binding so the next view starts fresh.
 * initRegisterCollection turns each ResultState into a waiting dialog, a navigation to
 * verification or a warning dialog.
 */
package ir.lanrodor.businessrobotandroid.presentation.register.view

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.findNavController

import app.register.GoogleSignInResultCallback as CallbackDispatcher

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

import app.dialog.DecaDialog
import app.dialog.DialogType
import app.register.RegisterPhoneClickListener as OnClickDispatcher

import app.utils.collectFlowInFragment

import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.databinding.FragmentRegisterBinding
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.core.model.LogType

import kotlinx.coroutines.delay

import app.register.GoogleSignInClickListener as ViewClickListener

import app.inject.LoggingViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.register.ActionToVerificationFragment
import app.register.DialogConfigAction
import register.GoogleLoginCollectionRef
import app.register.RegisterCollectionRef

import result.FailedState
import result.LoadedState
import result.LoadingState
import result.ResultState

import utils.errorMessage
import util.ContextUtils.normalizePhone

import app.register2.RegisterViewModel

import app.viewmodel.init.MultiFieldWatcher

class RegisterFragment : BaseFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView and is null outside that span,
     * so every access goes through a safe call.
     */
    var binding: FragmentRegisterBinding? = null
    var isLoading = false
    var attempts = 0
    /**
     * Navigation controller for this fragment's view, set in onViewCreated and read when a loaded
     * state triggers navigation.
     */
    var viewTask: NavController? = null
    var googleLoginClient: GoogleSignInClient? = null

    var signInOptions: GoogleSignInOptions? = null

    @JvmField var isUpdatingText = false
    @JvmField var selectionStart = 0
    /**
     * True while the two flows are being collected for the current view, so onResume running after
     * onViewCreated does not add a second set of collectors.
     */
    private var isObservingState = false

    val registerViewModel: RegisterViewModel by viewModel()
    val loggingViewModel: LoggingViewModel by viewModel()

    /**
     * Registered in a property initializer so that registration happens before the fragment is
     * started, as the Activity Result API requires.
     */
    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CallbackDispatcher(2, this),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loggingViewModel.logEvent(LogType.REGISTER_SETTING_SCREEN)
        // Asks for an ID token for the server client id taken from resources, plus the user's
        // email, on top of the default sign-in options.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.server_client_id))
            .requestEmail()
            .build()
        signInOptions = gso

        // The non-null assertion holds because signInOptions was assigned on the previous
        // statement.
        googleLoginClient = GoogleSignIn.getClient(requireActivity(), signInOptions!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentRegisterBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewTask = requireView().findNavController()
        binding?.textView8?.let { welcomeText ->
            val context = requireContext()
            // Characters 3..7 of the welcome text are tinted green
            val styledText = SpannableString(getString(R.string.welcome_to_deca))
            // The end index is exclusive, so characters at indices 3 through 6 turn green; the
            // welcome string must have at least 7 characters for setSpan to accept these bounds.
            styledText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.green)),
                3,
                7,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            welcomeText.text = styledText
        }

        binding?.apply {
            register.setOnClickListener(
                OnClickDispatcher(this@RegisterFragment, 14, this),
            )
            loginWithGmail.setOnClickListener(ViewClickListener(21, this@RegisterFragment))
            edtNumber.addTextChangedListener(MultiFieldWatcher(this@RegisterFragment, 3, this))
        }

        observeRegisterState()
    }

    fun observeRegisterState() {
        if (isObservingState) return
        isObservingState = true
        // Registration state is handed to the RegisterCollectionRef handler through
        // collectFlowInFragment.
        collectFlowInFragment(registerViewModel.registerStateChannel, RegisterCollectionRef(0, this))
        // Google login data is routed to initGoogleLoginCollection, referenced by name and by its
        // JVM signature taking a LoadableData.
        collectFlowInFragment(
            registerViewModel.googleLoginData,
            GoogleLoginCollectionRef(
                this,
                RegisterFragment::class.java,
                "initGoogleLoginCollection",
                "initGoogleLoginCollection(Lir/lanrodor/core/common/LoadableData;)V",
            ),
        )
    }

    /**
     * Called for each emitted registration state, and only the three ResultState cases below have
     * an effect.
     */
    suspend fun initRegisterCollection(data: ResultState) {
        if (data is LoadingState) {
            decaDialogWaiting?.show()
        } else if (data is LoadedState) {
            // Navigates only while the register screen is the current destination, so a repeated
            // LoadedState after navigating away does not fire the action from a destination that
            // lacks it. The entered phone number is normalized before it is passed as the action
            // argument.
            if (viewTask?.currentDestination?.id == R.id.registerFragment)
                viewTask?.navigate(ActionToVerificationFragment(binding?.edtNumber?.text.toString().normalizePhone()))

            decaDialogWaiting?.dismiss()
        } else if (data is FailedState) {
            decaDialogWaiting?.dismiss()
            // Leaves a 400 ms gap between dismissing the waiting dialog and showing the warning
            // dialog.
            delay(400)

            DecaDialog(
                requireContext(),
                DialogType.WARNING,
                false,
            ).apply {
                setTitle(getString(R.string.attention))
                // The message text comes from the failure's throwable through errorMessage.
                setMessage(requireContext().errorMessage(data.throwable))
                setOkListener(DialogConfigAction.CANCEL_BUTTON)
                show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Resetting the flag lets observeRegisterState start collection again for the next view.
        isObservingState = false
    }

    override fun onResume() {
        super.onResume()
        // Collection starts on resume only if it is not already running for the current view.
        observeRegisterState()
    }
}
