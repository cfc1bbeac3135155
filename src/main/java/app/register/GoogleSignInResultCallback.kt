package app.register

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.register2.RegisterWithGmailLauncher
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import ir.lanrodor.businessrobotandroid.data.remote.model.register.RegisterWithGmailAppRequestPojo
import ir.lanrodor.businessrobotandroid.presentation.register.view.RegisterFragment
import kotlinx.coroutines.launch

/**
 * The result of Google's sign-in screen: an accepted account's id token goes to login-with-gmail,
 * whose answer arrives on googleLoginData. A cancelled or failed sign-in does nothing.
 */
class GoogleSignInResultCallback(private val kind: Int, private val fragment: RegisterFragment) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != android.app.Activity.RESULT_OK) return
        val idToken = try {
            GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(ApiException::class.java).idToken
        } catch (e: ApiException) {
            null
        } ?: return
        val viewModel = fragment.registerViewModel
        val request = RegisterWithGmailAppRequestPojo(idToken)
        viewModel.launch { RegisterWithGmailLauncher(viewModel, request)(this) }
    }
}
