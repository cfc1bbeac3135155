package app.register

import android.view.View
import ir.lanrodor.businessrobotandroid.presentation.register.view.RegisterFragment

/**
 * "Sign in with Google": opens Google's sign-in screen for the options built in onCreate; its
 * result comes back to the fragment's activityLauncher.
 */
class GoogleSignInClickListener(private val kind: Int, private val fragment: RegisterFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        fragment.activityLauncher.launch(fragment.googleLoginClient!!.signInIntent)
    }
}
