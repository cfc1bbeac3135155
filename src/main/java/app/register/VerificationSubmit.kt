/*
 * Handles the verification code submission. The loading indicator follows the state, and a loaded
 * response is judged by its status code. Code 200 starts a subscription expiry load, shows a
 * success toast and navigates on, while any other code is shown as an error from the response
 * meta. A failed state shows a warning dialog after a 400 ms delay, and remaining states return.
 */
package app.register

import android.widget.Toast
import app.dialog.DecaDialog
import app.dialog.DialogType
import toast.MenuReplyKind.Companion.makeToast
import util.ContextUtils
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.MainActivity
import ir.lanrodor.businessrobotandroid.presentation.register.view.VerificationFragment
import ir.lanrodor.core.common.LoadableData
import ir.lanrodor.core.model.remote.register.authenticate.AuthenticateResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import result.FailedState
import result.IdleState
import result.LoadedState
import result.LoadingState
import v4.setLoading
import v4.showError
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController

internal class VerificationSubmit(
  private val fragment: VerificationFragment,
) : suspend (LoadableData<*>) -> Unit {
  public override suspend fun invoke(result: LoadableData<*>) {
    fragment.setLoading(result is LoadingState)
    if (result is LoadedState) {
      val data = result.data as AuthenticateResponse
      // A loaded state can still carry a failure: only status code 200 counts as success, so for
      // example 401 goes to showError.
      if (data.meta.statusCode != 200) {
        fragment.showError(data.meta)
      } else {
        val activity = this@VerificationSubmit.fragment.requireActivity()
        if (activity is MainActivity) {
          val subscriptionViewModel = activity.subscriptionViewModel
          subscriptionViewModel.viewModelScope.launch {
            subscriptionViewModel.loadExpirationDate()
          }

        }
        this@VerificationSubmit.fragment.requireContext().makeToast(this@VerificationSubmit.fragment
            .getString(ir.lanrodor.core.R.string.success_transaction), Toast.LENGTH_SHORT).show()
        // Navigates through findNavController directly, with no check of the current destination.
        this@VerificationSubmit.fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_to_nav_ixronix))
      }
    } else {
      if (result !is FailedState) {
        result == IdleState.INSTANCE
        return
      }
      // The pause comes before the warning; no waiting dialog is dismissed here, since this screen
      // shows loading through setLoading.
      delay(400)
      DecaDialog(this@VerificationSubmit.fragment.requireContext(), DialogType.WARNING).apply {
        setTitle(this@VerificationSubmit.fragment.getString(R.string.attention))
        setMessage(ContextUtils.errorMessage(this@VerificationSubmit.fragment.requireContext(),
            result.throwable))
        setOkListener(DialogConfigAction.CONFIRM_BUTTON)
        show()
      }
    }
  }
}
