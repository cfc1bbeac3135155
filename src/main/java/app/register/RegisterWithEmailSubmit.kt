/*
 * Handles the states of the email registration request. Loading shows the waiting dialog, and
 * success moves to verification with the normalized email from the input field. Failure closes the
 * waiting dialog, pauses, then shows a warning whose button dismisses it, and other states return
 * without effect.
 */
package app.register

import app.dialog.DecaDialog
import app.dialog.DialogType
import util.ContextUtils
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.register.view.RegisterWithEmailFragment
import ir.lanrodor.core.common.LoadableData
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import result.FailedState
import result.LoadedState
import result.LoadingState

internal class RegisterWithEmailSubmit(
  private val fragment: RegisterWithEmailFragment,
) : suspend (LoadableData<*>) -> Unit {
  /** The form the screen builds it in, as a suspend lambda with no continuation yet. */
  constructor(fragment: RegisterWithEmailFragment, continuation: Continuation<*>?) : this(fragment)

  public override suspend fun invoke(result: LoadableData<*>) {
    if (result is LoadingState) {
      fragment.decaDialogWaiting?.show()
    } else {
      if (result is LoadedState) {
        // Guarded by the current destination so that a late or repeated success does not navigate
        // from a screen that has already moved on.
        if (fragment.viewTask?.currentDestination?.id == R.id.registerWithEmailFragment) {
          // The email is read from the edit text at this moment, not from the response, and is
          // normalized before being passed on.
          fragment.viewTask?.navigate(ActionToVerificationFragmentAlt(ContextUtils.normalize(fragment.binding?.emailEditText?.text.toString())))
        }
        fragment.decaDialogWaiting?.dismiss()
      } else {
        if (result !is FailedState) {
          return
        }
        fragment.decaDialogWaiting?.dismiss()
        // Suspends 400 ms after the waiting dialog is dismissed, so the warning opens only after
        // that gap.
        delay(400)
        DecaDialog(fragment.requireContext(), DialogType.WARNING).apply {
          setTitle(this@RegisterWithEmailSubmit.fragment.getString(R.string.attention))
          setMessage(ContextUtils.errorMessage(this@RegisterWithEmailSubmit.fragment.requireContext(),
              result.throwable))
          setOkListener(DialogConfigAction.RETRY_BUTTON)
          show()
        }
      }
    }
  }
}
