/*
 * Chooses its action by kind. Kind 0 builds and returns a new poolakey Payment from the fragment's
 * context and paymentConfig. Any other kind shows a payment-not-made toast and returns Unit.
 */
package app.purchase.callbacks

import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.purchase.view.PurchaseFragment
import ir.cafebazaar.poolakey.Payment as PurchaseManager
import toast.MenuReplyKind

class PaymentNotMadeHandlers(
  private val purchaseFragment: PurchaseFragment,
  private val kind: Int
) : () -> Any {
  /**
   * The result is typed Any, so a caller using kind 0 must cast it to the payment object.
   */
  override operator fun invoke(): Any {
    when (kind) {
      0 -> return PurchaseManager(
          purchaseFragment
              .requireContext(),
          purchaseFragment.paymentConfig
      )
      else -> {
        // requireContext throws if the fragment is not attached when this runs.
        MenuReplyKind
            .makeToast(
                purchaseFragment.requireContext(),
                purchaseFragment
                    .requireContext()
                    .getString(
                        R.string.Payment_not_made
                    ),
                1,
                24
            )
            .show()
        return Unit
      }
    }
  }
}
