/*
 * Handles the purchase flow for one factor id, chosen by kind. A non-zero kind receives a
 * DefaultStyles and fills in its purchase callbacks. It installs a kind 0 instance of this class
 * for success, PaymentNotMadeHandlers kind 1 for cancel and DiscountCodeHandlers kind 1 for
 * failure. Kind 0 then receives the PurchaseInfo, marks analytics as purchased and launches
 * FetchFactorStateWithLoading with a request built from that purchase.
 */
package app.purchase.callbacks

import billing.PurchaseInfo
import ir.lanrodor.businessrobotandroid.data.remote.model.pruchase.bazar_info.PurchaseFactorBazaarInfoRequestPojo
import ir.lanrodor.businessrobotandroid.presentation.purchase.view.PurchaseFragment
import kotlinx.coroutines.launch
import app.theme.DefaultStyles
import app.purchase.FetchFactorStateWithLoading
import purchasevm.FlagTracker

class PurchaseFactorSubscriber(
  private val purchaseFragment: PurchaseFragment,
  private val factorId: Long,
  private val kind: Int
) : (Any?) -> Unit {
  override operator fun invoke(value: Any?) {
    when (kind) {
      0 -> {
        value as PurchaseInfo
        purchaseFragment.analytics.value.purchased =
            true
        // purchaseState and purchaseTime are passed in their toString() forms.
        val purchaseInfoState = PurchaseFactorBazaarInfoRequestPojo(
            value.orderId, value.purchaseToken, value.payload, value.packageName,
            value.purchaseState
                .toString(), value.purchaseTime
                .toString(),
            value.productId
        )
        val purchaseViewModel: FlagTracker =
            purchaseFragment.purchaseViewModel
        // The view model serves as the CoroutineScope for launch, so the job is tied to that
        // scope.
        purchaseViewModel.launch(
            block = FetchFactorStateWithLoading(purchaseViewModel, factorId, true, purchaseInfoState)
        )
      }
      else -> {
        value as DefaultStyles
        value.purchaseFlowBegan = PurchaseFlowHandlers.flowBegan
        value.failedToBeginFlow = PurchaseFlowErrorHandlers.beginFlowFailed
        value.purchaseSucceed = PurchaseFactorSubscriber(purchaseFragment, factorId, 0)
        value.purchaseCanceled = PaymentNotMadeHandlers(purchaseFragment, 1)
        value.purchaseFailed = DiscountCodeHandlers(purchaseFragment, 1)
      }
    }
  }
}
