/*
 * Shows the result of a verification message request on the verification screen. The loading
 * indicator tracks whether the state is loading, and a non-blank message from a successful
 * response appears as a long toast. A failure shows a warning dialog after a short pause.
 */
package app.register

import android.widget.Toast
import app.dialog.DialogType
import app.dialog.DecaDialog
import toast.MenuReplyKind.Companion.makeToast
import util.ContextUtils
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.register.view.VerificationFragment
import ir.lanrodor.core.common.LoadableData
import ir.lanrodor.core.model.remote.genral.MessageResponse
import kotlinx.coroutines.delay
import result.FailedState
import result.LoadedState
import result.LoadingState
import v4.setLoading

internal class VerificationMessage(
  private val fragment: VerificationFragment,
) : suspend (LoadableData<*>) -> Unit {
  public override suspend fun invoke(result: LoadableData<*>) {
    // Called for every state, so any state other than loading clears the indicator.
    fragment.setLoading(result is LoadingState)
    if (result is LoadedState) {
      val data = result.data as MessageResponse
      // Null or blank text skips the toast, so an empty success shows nothing.
      if (!data.data.isNullOrBlank()) {
        this@VerificationMessage.fragment.requireContext().makeToast(data.data, Toast.LENGTH_LONG).show()
      }
    } else {
      if (result !is FailedState) {
        return
      }
      delay(400)
      DecaDialog(this@VerificationMessage.fragment.requireContext(), DialogType.WARNING).apply {
        setTitle(this@VerificationMessage.fragment.getString(R.string.attention))
        setMessage(ContextUtils.errorMessage(this@VerificationMessage.fragment.requireContext(),
            result.throwable))
        setOkListener(DialogConfigAction.DISMISS_BUTTON)
        show()
      }
    }
  }
}
