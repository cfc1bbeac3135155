/*
 * Works as one of two callbacks, chosen by kind. Kind 0 takes a discount code string, stores its
 * upper-cased, normalized form on the purchase fragment and requests prices with it. Any other
 * kind takes a Throwable and shows a fixed payment-error toast.
 */
package app.purchase.callbacks

import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.purchase.view.PurchaseFragment
import toast.MenuReplyKind
import util.normalized
import java.util.Locale

class DiscountCodeHandlers(
  private val purchaseFragment: PurchaseFragment,
  private val kind: Int
) : (Any?) -> Unit {
  override operator fun invoke(value: Any?) {
    when (kind) {
      0 -> {
        value as String
        purchaseFragment.discountCode =
            value.uppercase(Locale.ROOT)
                .normalized()
        purchaseFragment.fetchPrices(
            value.uppercase(Locale.ROOT)
                .normalized()
        )
      }
      else -> {
        // The cast throws on anything that is not a Throwable. The error's own message is never
        // shown.
        value as Throwable
        MenuReplyKind
            .makeToast(
                purchaseFragment.requireContext(),
                purchaseFragment
                    .requireContext()
                    .getString(
                        R.string.Payment_error
                    ),
                1,
                24
            )
            .show()
      }
    }
  }
}
