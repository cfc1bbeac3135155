/*
 * Handles clicks for many unrelated screens in one View.OnClickListener, where the integer mode
 * picks the branch and decides how the untyped target and fragment are cast. The caller must pair
 * each mode with matching objects; a mismatch makes the `as` casts throw ClassCastException when
 * the click happens. Modes 0, 4, 5, 9, 10 and the default branch read EditText input, check it,
 * and pass it to a view model. Modes 1, 2, 3, 6, 7 and 8 pass a picked value or bound item to a
 * callback. No state is kept beyond the three constructor values, so each click reads the views'
 * text as it is at that moment.
 */
package app.sales.click

import android.view.View
import android.widget.EditText
import android.widget.Toast
import app.sales.category.ProductCategoryAdapter
import com.shawnlin.numberpicker.NumberPicker
import app.utils.CommonUtils
import ir.lanrodor.businessrobotandroid.databinding.FragmentPayWithIdPayBinding as FragmentSavePaymentGatewayBinding
import ir.lanrodor.businessrobotandroid.databinding.FragmentSetPriceRangeBinding
import databinding.ItemNameBinding
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.payment_methods.save_payment_gateway.SavePaymentGatewayFragment
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.postal_area.select_location.SelectServiceDistanceDialog
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.product_classification.ProductCategoryFragment
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.product_unit.ProductUnitFragment
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.shipping_cost.set_fixed_price.SetFixedPriceFragment
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.shipping_cost.set_price_range.SetPriceRangeFragment
import ir.lanrodor.businessrobotandroid.presentation.test_auto_answering.TestAutoAnsweringFragment
import ir.lanrodor.core.enums.ShippingCostType
import ir.lanrodor.core.model.Reply
import ir.lanrodor.core.model.remote.sales_menu.product.ProductData
import ir.lanrodor.core.model.remote.sales_menu.product_category.ProductCategory
import ir.lanrodor.core.model.remote.sales_menu.product_unit.ProductUnit
import ir.lanrodor.core.model.remote.sales_menu.select_location_from_map.FoundLocation
import ir.lanrodor.core.model.remote.sales_menu.shipping_cost.ShippingCost
import location.FoundLocationViewHolder
import app.catalog.CategoryViewHolder
import app.product.ProductAdapter
import app.sales.productunit.ProductUnitAdapter
import textutil.normalizeDigits
import viewbinding.SharedViewBinding

// Click handler for views: delegates to component logic.
class ClickHandler(
    val target: Any,
    val mode: Int,
    val fragment: Any,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // Mode 0 expects the binding imported under the FragmentSavePaymentGatewayBinding
                // alias together with a SavePaymentGatewayFragment.
                val binding = target as FragmentSavePaymentGatewayBinding
                val f = fragment as SavePaymentGatewayFragment
                val cardNumber = (binding.etKey as EditText).text.toString()
                // trim only strips the ends, so " 1234 " becomes "1234" (length 4) and is
                // rejected, while "12 345" keeps its inner space and passes with length 6.
                val worthyCardNumber = cardNumber.trim().toString()
                if (worthyCardNumber.length < 5)
                {
                    f.run {
                        // Cancels the toast kept in the fragment's toast field, so repeated taps
                        // replace the earlier message instead of adding another.
                        toast?.cancel()
                        toast = CommonUtils.makeToast(
                            requireContext(),
                            getString(R.string.key_min_length),
                            Toast.LENGTH_LONG
                        )
                        toast?.show()
                    }
                    } else {
                    val viewModel = f.viewModel.value
                    val shopId = f.args.value.id
                    // The shop id comes from the fragment's args, and the trimmed text is what
                    // gets sent.
                    viewModel.searchShop(shopId, worthyCardNumber)
                }
            }
            1 -> {
                val dialog = target as SelectServiceDistanceDialog
                val binding = fragment as SharedViewBinding
                // The dialog is dismissed before the listener runs, and the picker value is read
                // from the binding after the dismissal.
                dialog.dismiss()
                val value = (binding.numberPicker as NumberPicker).value
                dialog.listener.invoke(value)
            }
            2 -> {
                // Modes 2, 3, 6, 7 and 8 do no checks; they hand the bound item to a callback on
                // the holder or adapter passed as target.
                val adapter = target as FoundLocationViewHolder
                val item = fragment as FoundLocation
                adapter.listener.invoke(item)
            }
            3 -> {
                val viewHolder = target as CategoryViewHolder
                val item = fragment as ProductCategory
                viewHolder.showPopupMenu(viewHolder.adapter, item)
            }
            4 -> {
                val binding = target as ItemNameBinding
                val f = fragment as ProductCategoryFragment
                val editText = binding.etName
                val newText = editText.text
                // isBlank counts empty and whitespace-only text as no text, so "   " sends
                // nothing.
                val hasText = !newText.isBlank()
                if (hasText) {
                    val viewModel = f.getViewModel()
                    val shopId = viewModel.shopInfo?.id
                    // When shopInfo or its id is null, the click does nothing and shows no
                    // message.
                    if (shopId != null) {
                        when {
                            // With a selected category, the search is narrowed by that category's
                            // id; without one, the two-argument overload runs with only the shop
                            // id and keyword.
                            f.selectedCategory != null -> viewModel.fetchCategoriesWithKeyword(
                                shopId,
                                f.selectedCategory?.id!!,
                                editText.text.toString()
                            )
                            else -> viewModel.fetchCategoriesWithKeyword(
                                shopId,
                                editText.text.toString()
                            )
                        }
                    }
                }
            }
            5 -> {
                val binding = target as ItemNameBinding
                val f = fragment as ProductUnitFragment
                val editText = binding.etName
                val newText = editText.text
                val hasText = !newText.isBlank()
                if (hasText) {
                    val viewModel = f.getViewModel()
                    val shopId = viewModel.shopInfo?.id
                    // As in mode 4, a unit is added only for non-blank text and a known shop id,
                    // and the text is passed untrimmed.
                    if (shopId != null) viewModel.addProductUnit(
                        shopId,
                        editText.text.toString()
                    )
                }
            }
            6 -> {
                val adapter = target as ProductCategoryAdapter
                val item = fragment as ProductCategory
                adapter.onItemClick.invoke(item)
            }
            7 -> {
                val adapter = target as ProductUnitAdapter
                val item = fragment as ProductUnit
                adapter.listener.invoke(item)
            }
            8 -> {
                val adapter = target as ProductAdapter
                val item = fragment as ProductData
                // The adapter's repository property is invoked as a function with the clicked
                // product.
                adapter.repository.invoke(item)
            }
            9 -> {
                val binding = target as SharedViewBinding
                val f = fragment as SetFixedPriceFragment
                // flow.value is read at click time, so the current shopInfo and shippingCost are
                // used.
                val flow = f.shippingCostState
                try {
                    val etPrice = binding.etPrice as EditText
                    // Commas are removed before the checks and parsing, so "1,250.5" becomes
                    // "1250.5".
                    val newEtPrice = etPrice.text.toString().replace(",", "")
                    if (newEtPrice.isBlank())
                    {
                        CommonUtils.makeToast(
                            f.requireContext(),
                            f.getString(R.string.please_complete_the_information),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    else
                    {
                        // Only the part after the first point is checked: "1250.505" gives "505"
                        // (length 3) and is flagged, while "1250.5" passes.
                        if (newEtPrice.contains(".") && newEtPrice.split(".").get(1).length > 2)
                        {
                            etPrice.setBackgroundResource(R.drawable.ic_rectangle_empty_error)
                            CommonUtils.makeToast(
                                f.requireContext(),
                                f.getString(R.string.decimal_number_exceeded)
                            ).show()
                        }
                        else
                        {
                            val old = flow.value.shopInfo
                            // An existing cost is copied so its other fields remain, with only
                            // value, id (the shop's id) and type replaced; otherwise a new
                            // ShippingCost is built.
                            val shippingCostType = if(flow.value.shippingCost != null)
                            {
                                flow.value.shippingCost!!.copy(
                                    value = newEtPrice.toDouble(),
                                    id = old.id,
                                    type = ShippingCostType.FixedPrice.type
                                )
                            } else {
                                ShippingCost(
                                    value = newEtPrice.toDouble(),
                                    id = old.id,
                                    type = ShippingCostType.FixedPrice.type
                                )
                            }
                            val viewModel = f.shippingCostViewModel.value
                            viewModel.updateCost(shippingCostType)
                        }
                    }
                }
                catch (e: Exception)
                {
                    CommonUtils.makeToast(
                        f.requireContext(),
                        f.getString(R.string.try_again),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            10 -> {
                val binding = target as FragmentSetPriceRangeBinding
                val f = fragment as SetPriceRangeFragment
                val etMin = binding.etMin as EditText
                val etMax = binding.etMax as EditText
                val etPrice = binding.etPrice as EditText
                // All three fields are required; if any one is blank, the else branch shows the
                // please-complete toast.
                if(!etMin.text.toString().isBlank() &&
                    !etMax.text.toString().isBlank() &&
                    !etPrice.text.toString().isBlank())
                {
                    try {
                        // The checks run on the raw text in the order min, max, price, and only
                        // the first field with more than two decimal digits is flagged, e.g. min
                        // "1,000.505" stops the checks at min.
                        if (etMin.text.contains(".") && etMin.text.split(".").get(1).length > 2)
                        {
                            etMin.setBackgroundResource(R.drawable.ic_rectangle_empty_error)
                            CommonUtils.makeToast(
                                f.requireContext(),
                                f.getString(R.string.decimal_number_exceeded)
                            ).show()
                        }
                        else if (etMax.text.contains(".") && etMax.text.split(".").get(1).length > 2)
                        {
                            etMax.setBackgroundResource(R.drawable.ic_rectangle_empty_error)
                            CommonUtils.makeToast(
                                f.requireContext(),
                                f.getString(R.string.decimal_number_exceeded)
                            ).show()
                        }
                        else if (etPrice.text.contains(".") && etPrice.text.split(".").get(1).length > 2)
                        {
                            etPrice.setBackgroundResource(R.drawable.ic_rectangle_empty_error)
                            CommonUtils.makeToast(
                                f.requireContext(),
                                f.getString(R.string.decimal_number_exceeded)
                            ).show()
                        }
                        else
                        {
                            val min = etMin.text.toString().replace(",", "")
                            val max = etMax.text.toString().replace(",", "")
                            val price = etPrice.text.toString().replace(",", "")
                            // Same copy-or-create rule as mode 9, but it sets min, max and price
                            // with the PriceRange type and the id from f.viewModel.shopInfo, while
                            // the update goes through shippingCostViewModel.
                            val shippingCostType = if(f.viewModel.shippingCost != null) f.viewModel.shippingCost!!
                                .copy(
                                    min = min.normalizeDigits().toDouble(),
                                    max = max.normalizeDigits().toDouble(),
                                    price = price.normalizeDigits().toDouble(),
                                    id = f.viewModel.shopInfo.id,
                                    type = ShippingCostType.PriceRange.type
                                )
                            else ShippingCost(
                                    min = min.normalizeDigits().toDouble(),
                                    max = max.normalizeDigits().toDouble(),
                                    price = price.normalizeDigits().toDouble(),
                                    id = f.viewModel.shopInfo.id,
                                    type = ShippingCostType.PriceRange.type
                            )
                            val viewModel = f.shippingCostViewModel.value
                            viewModel.updateCost(shippingCostType)
                        }
                    }
                    catch (e: Exception)
                    {
                        // Failures here are only printed; unlike mode 9, the user sees no toast.
                        e.printStackTrace()
                    }

                }
                else
                {
                    CommonUtils.makeToast(
                        f.requireContext(),
                        f.getString(R.string.please_complete_the_information),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            else -> {
                // The default branch runs for every mode outside 0 to 10, negative values
                // included.
                val binding = target as com.google.android.material.datepicker.c_2
                val f = fragment as TestAutoAnsweringFragment
                val editText = binding.e as EditText
                val input = editText.text.toString()
                // Blank input is ignored and the field keeps its text.
                if (!input.isBlank()) {
                    val digit = input.normalizeDigits()
                    val viewModel = f.viewModel.value
                    val item = Reply(body = digit)
                    viewModel.handleAutoReply(item)
                    // The field is cleared only after the reply has been handed to the view model.
                    editText.setText("")
                }
            }
        }
    }
}
