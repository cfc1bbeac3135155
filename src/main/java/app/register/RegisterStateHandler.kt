/*
 * Reacts to each authentication state from the register screen. Loading shows the fragment's
 * waiting dialog. Success stores the returned email, starts a subscription expiry load and leaves
 * the register screen. Failure replaces the waiting dialog with a warning, and any other state is
 * only logged.
 */
package app.register

import android.util.Log
import app.dialog.DecaDialog
import app.dialog.DialogType
import util.ContextUtils
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.MainActivity
import ir.lanrodor.businessrobotandroid.presentation.register.view.RegisterFragment
import ir.lanrodor.core.common.LoadableData
import ir.lanrodor.core.model.remote.register.authenticate.AuthenticateResponse
import kotlinx.coroutines.launch
import result.FailedState
import result.LoadedState
import result.LoadingState
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections

internal class RegisterStateHandler(
  private val receiver: RegisterFragment,
) {
  public suspend fun invoke(state: LoadableData<*>) {
    if (state is LoadingState) {
        receiver.decaDialogWaiting?.show()
    } else {
        if (state is LoadedState) {
            // The cast requires a loaded state here to carry an AuthenticateResponse, otherwise a
            // ClassCastException is thrown; its email is stored through setPhoneNumber.
            receiver.loggingViewModel.setPhoneNumber((state.data as AuthenticateResponse).data.email)
            val activity = receiver.requireActivity()
            if (activity is MainActivity) {
                val subscriptionViewModel = activity.subscriptionViewModel
                // Launched in the view model's scope, so invoke does not wait for the expiry load
                // to finish.
                subscriptionViewModel.viewModelScope.launch {
                    subscriptionViewModel.loadExpirationDate()
                }
            }
            // Checked so that a repeated loaded state arriving after the screen has moved on does
            // not try this action from another destination.
            if (receiver.viewTask?.currentDestination?.id == R.id.registerFragment) {
                receiver.viewTask?.navigate(ActionOnlyNavDirections(R.id.action_to_nav_ixronix))
            }
            receiver.decaDialogWaiting?.dismiss()
        } else {
            if (state is FailedState) {
                receiver.decaDialogWaiting?.dismiss()

                DecaDialog(receiver.requireContext(), DialogType.WARNING).apply {
                    setTitle(receiver.getString(R.string.attention))
                    setMessage(ContextUtils.errorMessage(receiver.requireContext(), state.throwable))
                    // The OK constant only dismisses the warning when pressed.
                    setOkListener(DialogConfigAction.OK_BUTTON)
                    show()
                }

            } else {
                Log.i("Sample", "else")

            }
        }

    }

  }
}
