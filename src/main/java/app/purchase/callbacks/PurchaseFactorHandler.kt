/*
 * Handles each state of the purchase-factor request for a PurchaseFragment. Loading shows the
 * waiting dialog, and a loaded factor dismisses it and starts the store purchase for the selected
 * plan. A failure dismisses it, pauses, shows a warning and hides the keyboard.
 */
package app.purchase.callbacks

import app.dialog.DecaDialog
import app.dialog.DialogType
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.purchase.view.PurchaseFragment
import ir.lanrodor.core.model.remote.purchase.factor.GetPurchaseFactorResponse
import kotlinx.coroutines.delay
import result.FailedState
import result.LoadedState
import result.LoadingState
import result.ResultState

internal class PurchaseFactorHandler(private val fragment: PurchaseFragment) {
  public open suspend operator fun invoke(state: ResultState) {
    if (state is LoadedState) {
      fragment.decaDialogWaiting?.dismiss()

      // Plans map to purchaseList positions 0, 1 and 2, the order PurchaseResultHandler fills the
      // list in; a shorter list throws IndexOutOfBoundsException for the higher plans.
      when (fragment.selectedPlan) {
        PurchaseFragment.PlanType.OnMonth -> {
          val data = (state.data as GetPurchaseFactorResponse).data
          val purchaseItem = fragment.purchaseList[0]
          // Proceed with the plan
          PurchaseFragment._startPurchase(fragment, data.id, purchaseItem.storeProductId)
        }
        PurchaseFragment.PlanType.ThreeMonth -> {
          val data = (state.data as GetPurchaseFactorResponse).data
          val purchaseItem = fragment.purchaseList[1]
          // Proceed with the plan
          PurchaseFragment._startPurchase(fragment, data.id, purchaseItem.storeProductId)
        }
        PurchaseFragment.PlanType.TwelveMonth -> {
          val data = (state.data as GetPurchaseFactorResponse).data
          val purchaseItem = fragment.purchaseList[2]
          // Proceed with the plan
          PurchaseFragment._startPurchase(fragment, data.id, purchaseItem.storeProductId)
        }
      }
    } else if (state is LoadingState) {
      fragment.decaDialogWaiting?.show()
    } else if (state is FailedState) {
      fragment.decaDialogWaiting?.dismiss()
      // Suspends 400 ms between dismissing the waiting dialog and building the warning.
      delay(400L)
      DecaDialog(
        fragment.requireContext(),
        DialogType.WARNING,
        false
      ).also {
        it.setTitle(fragment.getString(R.string.attention))
        it.setMessage(
          errorMessage(
            fragment.requireContext(),
            (state as FailedState).throwable
          )
        )
        // Tapping OK runs DialogClosed, which only casts its argument to DecaDialog.
        it.setOkListener(DialogCallback.DialogClosed)
      }.show()

      // The keyboard is hidden only on failure in this handler.
      hideKeyboard(fragment.requireView())
    }
  }
}
