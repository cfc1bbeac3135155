/*
 * Applies the plan-list response to a PurchaseFragment, and loading shows the waiting dialog. A
 * loaded list dismisses that dialog and fills up to three plan cards, with positions 0, 1 and 2 as
 * one-, three- and twelve-month, with discount styling, titles and formatted prices. It then
 * copies the list into fragment.purchaseList, which PurchaseFactorHandler later indexes by
 * selected plan. A failure dismisses the dialog, waits 400 ms, shows a warning and clears the
 * discount code.
 */
package app.purchase.callbacks

import android.view.View
import app.dialog.DecaDialog
import app.dialog.DialogType
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.purchase.view.PurchaseFragment
import ir.lanrodor.core.model.remote.purchase.GetPurchaseResponse
import kotlinx.coroutines.delay
import result.FailedState
import result.LoadedState
import result.LoadingState
import result.ResultState
import app.utils.CommonUtils.validateText
import util.ContextUtils.errorMessage
import util.ContextUtils.hideKeyboard

internal class PurchaseResultHandler(private val fragment: PurchaseFragment) {
  public open suspend operator fun invoke(state: ResultState) {
    if (state is LoadedState) {
      fragment.decaDialogWaiting?.dismiss()

      val purchaseInfo = (state.data as GetPurchaseResponse).data
      // With a null binding every view update is skipped, yet purchaseList is still replaced
      // below.
      fragment.binding?.run {

        // The inner if/else has no braces and belongs wholly to this size check, so an empty list
        // leaves the one-month card untouched.
        if (purchaseInfo.isNotEmpty())
          // A zero discount passes View.INVISIBLE and the default text colour to
          // updateDiscountViews; any other value, including a negative one, passes View.VISIBLE
          // and the green discount colour.
          if (purchaseInfo[0].discountPercentage == 0) {

            fragment.updateDiscountViews(
              oneMonthDiscountText,
              View.INVISIBLE,
              oneMonthDiscountImage,
              oneMonthShowPrice,
              oneMonthPrimaryDiscountedPrice,
              R.color.default_text_color
            )
          } else {

            fragment.updateDiscountViews(
              oneMonthDiscountText,
              View.VISIBLE,
              oneMonthDiscountImage,
              oneMonthShowPrice,
              oneMonthPrimaryDiscountedPrice,
              R.color.green_discount
            )
          }

        if (purchaseInfo.size >= 2)
          if (purchaseInfo[1].discountPercentage == 0) {

            fragment.updateDiscountViews(
              threeMonthDiscountText,
              View.INVISIBLE,
              threeMonthDiscountImage,
              threeMonthShowPrice,
              threeMonthPrimaryDiscountedPrice,
              R.color.default_text_color
            )
          } else {

            fragment.updateDiscountViews(
              threeMonthDiscountText,
              View.VISIBLE,
              threeMonthDiscountImage,
              threeMonthShowPrice,
              threeMonthPrimaryDiscountedPrice,
              R.color.green_discount
            )
          }
        // Unlike the size >= 2 check above, this needs exactly three entries: with four, the
        // twelve-month card is left as it was.
        if (purchaseInfo.size == 3)
          if (purchaseInfo[2].discountPercentage == 0) {

            fragment.updateDiscountViews(
              twelveMonthDiscountText,
              View.INVISIBLE,
              twelveMonthDiscountImage,
              twelveMonthShowPrice,
              twelveMonthPrimaryDiscountedPrice,
              R.color.default_text_color
            )

          } else {

            fragment.updateDiscountViews(
              twelveMonthDiscountText,
              View.VISIBLE,
              twelveMonthDiscountImage,
              twelveMonthShowPrice,
              twelveMonthPrimaryDiscountedPrice,
              R.color.green_discount
            )
          }
        if (purchaseInfo.isNotEmpty()) {
          oneMonthTitle.text = purchaseInfo[0].title
          oneMonthDescription.text = purchaseInfo[0].description
          // The percent sign comes first, so a discount of 15 reads "%15".
          oneMonthDiscountText.text = "%${purchaseInfo[0].discountPercentage}"

          // validateText runs only when formatNumber gives a non-null string, but the view is
          // assigned the result either way.
          var formatPrimary = formatNumber(purchaseInfo[0].primaryDiscountedPrice.toString())
          if (formatPrimary != null) {
            validateText(fragment.requireContext(), formatPrimary)

          }

          oneMonthPrimaryDiscountedPrice.text = formatPrimary

          var formatShow = formatNumber(purchaseInfo[0].showPrice.toString())
          if (formatShow != null) {
            validateText(fragment.requireContext(), formatShow)
          }
          oneMonthShowPrice.text = formatShow

        }
        if (purchaseInfo.size >= 2) {

          threeMonthTitle.text = purchaseInfo[1].title
          threeMonthDescription.text = purchaseInfo[1].description
          threeMonthDiscountText.text = "%${purchaseInfo[1].discountPercentage}"

          var formatPrimary = formatNumber(purchaseInfo[1].primaryDiscountedPrice.toString())
          if (formatPrimary != null) {
            validateText(fragment.requireContext(), formatPrimary)
          }
          threeMonthPrimaryDiscountedPrice.text = formatPrimary

          var formatShow = formatNumber(purchaseInfo[1].showPrice.toString())
          if (formatShow != null) {
            validateText(fragment.requireContext(), formatShow)
          }
          threeMonthShowPrice.text = formatShow
        }
        // Same exact-size rule as the twelve-month styling above; a list of four or more entries
        // fills only the first two cards.
        if (purchaseInfo.size == 3) {
          twelveMonthTitle.text = purchaseInfo[2].title
          twelveMonthDescription.text = purchaseInfo[2].description
          twelveMonthDiscountText.text = "%${purchaseInfo[2].discountPercentage}"

          var formatPrimary = formatNumber(purchaseInfo[2].primaryDiscountedPrice.toString())
          if (formatPrimary != null) {
            validateText(fragment.requireContext(), formatPrimary)
          }

          twelveMonthPrimaryDiscountedPrice.text = formatPrimary

          var formatShow = formatNumber(purchaseInfo[2].showPrice.toString())
          if (formatShow != null) {
            validateText(fragment.requireContext(), formatShow)
          }
          twelveMonthShowPrice.text = formatShow
        }
      }

      // Clearing before adding replaces rather than appends, keeping positions 0 to 2 aligned with
      // the cards filled above.
      fragment.purchaseList.clear()
      fragment.purchaseList.addAll((state.data as GetPurchaseResponse).data)
      // An empty code leaves the label's current text as it is.
      if (fragment.discountCode.length > 0) {
        fragment.binding?.discountCodeText?.text =
          fragment.requireContext().resources.getString(R.string.discount_code) + ": " + fragment.discountCode
      }

      hideKeyboard(fragment.requireView())
    } else if (state is LoadingState) {
      fragment.decaDialogWaiting?.show()
    } else if (state is FailedState) {
      fragment.decaDialogWaiting?.dismiss()
      // Suspends 400 ms between dismissing the waiting dialog and showing the warning.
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
        // The OK listener is an empty lambda, so tapping OK triggers no extra work here.
        it.setOkListener { }
      }.show()
      // Failure discards the discount code, so the label below becomes the discount_code string
      // followed by ": " and nothing else.
      fragment.discountCode = ""
      fragment.binding?.discountCodeText?.text =
        fragment.requireContext().resources.getString(R.string.discount_code) + ": " + fragment.discountCode

      hideKeyboard(fragment.requireView())
    }
  }
}
