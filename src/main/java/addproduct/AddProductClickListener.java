/*
 * Handles clicks for several buttons on the add-product screen, with the mode fixed at
 * construction choosing the action. Mode 0 asks for confirmation before a ProductDeleteTask runs.
 * Mode 1 goes back one screen. Any other mode validates the form and submits it. Validation runs
 * in a fixed order (code, name, price, price decimals, discounted-price decimals, unit, category)
 * and stops at the first failure, marking that field's background and showing a toast. On success
 * it builds an AddProductBody and launches an add or update coroutine in the AddProductViewModel
 * scope, choosing update when the fragment's view model already holds product data.
 */
package addproduct;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.Lazy;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.collections.EmptyList;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.products.add_new_product.AddProductFragment;
import ir.lanrodor.core.model.remote.sales_menu.product.ProductData;
import ir.lanrodor.core.model.remote.sales_menu.product_category.ProductCategory;
import ir.lanrodor.core.model.remote.sales_menu.product_unit.ProductUnit;
import ir.lanrodor.core.model.remote.sales_menu.request.AddProductBody;
import ir.lanrodor.core.model.remote.sales_menu.request.ProductBody;

import kotlinx.coroutines.BuildersKt;


import v4.DialogBuilder;

import ir.lanrodor.businessrobotandroid.databinding.FragmentAddProductBinding;

import androidx.lifecycle.ViewModelKt;

import toast.MenuReplyKind;

import app.ui.toast.ToastBase;

public final class AddProductClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 confirms deletion, 1 navigates back, and any other value
     * validates and saves.
     */
    public final int mode;
    /**
     * Source of the binding, the picked unit and category, and the view models. Every binding read
     * below is asserted non-null, so a click after the fragment's view is destroyed throws.
     */
    public final AddProductFragment fragment;

    public AddProductClickListener(AddProductFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddProductFragment fragment = this.fragment;
        switch (this.mode) {
            case 0: {
                int defaultType = AddProductFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                String string = fragment.getString(R.string.do_you_want_to_delete_the_product);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Passes delete_it and no as the two button labels, a ProductDeleteTask bound to
                // this fragment, and a second callback that only returns null.
                new DialogBuilder().show(requireActivity, string, R.color.green, R.string.delete_it, R.string.no, new ProductDeleteTask(fragment), () -> null);
                return;
            }
            case 1: {
                int defaultType = AddProductFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Pops the top destination of the fragment's navigation controller and returns to
                // the previous screen without saving anything.
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            }
            default: {
                int defaultType = AddProductFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentAddProductBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // The code is checked first. Trimmed text that is blank, such as "   ", marks the
                // code field and ends the click before any other field is examined.
                if (StringsKt.isBlank(StringsKt.trim(binding.edtProductCode.getText().toString()).toString())) {
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.edtProductCode.setBackgroundResource(R.drawable.ic_rectangle_empty_error);
                    fragment.showValueNotEmptyToast();
                    return;
                }
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // Same blank check for the name. It only runs once the code has passed, so only
                // one field is ever marked per click.
                if (StringsKt.isBlank(StringsKt.trim(binding.edtProductName.getText().toString()).toString())) {
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.edtProductName.setBackgroundResource(R.drawable.ic_rectangle_empty_error);
                    fragment.showValueNotEmptyToast();
                    return;
                }
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // Thousands separators are removed before checking, so "1,250.5" becomes "1250.5".
                // Other characters are left for parseDouble to judge later.
                String amountText = StringsKt.replace(binding.edtProductPrice.getText().toString(), ",", "", false);
                if (StringsKt.isBlank(amountText)) {
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.edtProductPrice.setBackgroundResource(R.drawable.ic_rectangle_empty_error);
                    fragment.showValueNotEmptyToast();
                    return;
                } else if (StringsKt.contains(amountText, ".", false) && StringsKt.split(amountText, new String[]{"."}, false, 0).get(1).length() > 2) {
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.edtProductPrice.setBackgroundResource(R.drawable.ic_rectangle_empty_error);
                    int duration = ToastBase.DURATION_SHORT;
                    MenuReplyKind.make(fragment.requireContext(), fragment.getString(R.string.decimal_number_exceeded), 0, 28).show();
                    return;
                } else {
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // The discounted price is optional. Blank text contains no dot, so it skips
                    // this check and later parses to null.
                    String optionalAmountText = StringsKt.replace(binding.edtProductPriceWithDiscount.getText().toString(), ",", "", false);
                    if (StringsKt.contains(optionalAmountText, ".", false) && StringsKt.split(optionalAmountText, new String[]{"."}, false, 0).get(1).length() > 2) {
                        binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.edtProductPriceWithDiscount.setBackgroundResource(R.drawable.ic_rectangle_empty_error);
                        int duration = ToastBase.DURATION_SHORT;
                        MenuReplyKind.make(fragment.requireContext(), fragment.getString(R.string.decimal_number_exceeded), 0, 28).show();
                        return;
                    } else if (fragment.selectedUnit == null) {
                        binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.edtProductUnit.setBackgroundResource(R.drawable.ic_rectangle_empty_error);
                        fragment.showValueNotEmptyToast();
                        return;
                    } else {
                        ProductCategory productCategory = fragment.selectedCategory;
                        if ((productCategory != null ? productCategory.getId() : null) == null) {
                            binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            binding.edtProductCategory.setBackgroundResource(R.drawable.ic_rectangle_empty_error);
                            fragment.showValueNotEmptyToast();
                            return;
                        }
                        binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        // An amount that passes the decimal check but fails parseDouble, such as
                        // "1.2.3", marks the price field and shows a toast. Any other exception
                        // ends the click with no message and nothing sent.
                        try {
                            // Code, post link, name and description are trimmed before being sent.
                            // The price is not trimmed, but parseDouble itself ignores surrounding
                            // whitespace.
                            String requiredText = StringsKt.trim(binding.edtProductCode.getText().toString()).toString();
                            String optionalText = StringsKt.trim(binding.edtPostLink.getText().toString()).toString();
                            String otherRequiredText = StringsKt.trim(binding.edtProductName.getText().toString()).toString();
                            // Parsed without rounding, so "1250.5" becomes 1250.5. Of all the
                            // parses in this block, only this one lets a NumberFormatException
                            // reach the handlers below.
                            double parseDouble = Double.parseDouble(StringsKt.replace(binding.edtProductPrice.getText().toString(), ",", "", false));
                            String otherOptionalText = StringsKt.trim(binding.edtProductDescription.getText().toString()).toString();
                            ProductUnit productUnit = fragment.selectedUnit;
                            Integer unitId = productUnit != null ? productUnit.getId() : null;
                            ProductCategory selectedCategory = fragment.selectedCategory;
                            Integer categoryId = selectedCategory != null ? selectedCategory.getId() : null;
                            boolean firstChecked = binding.swHasStock.isChecked();
                            boolean secondChecked = binding.swProductIsActive.isChecked();
                            // Optional fields fall back to null when they cannot be parsed
                            Double optionalAmount;
                            try {
                                // Commas are stripped as for the price, so "1,000" parses to
                                // 1000.0. Blank text throws inside parseDouble and leaves the
                                // value null.
                                optionalAmount = Double.valueOf(Double.parseDouble(StringsKt.replace(binding.edtProductPriceWithDiscount.getText().toString(), ",", "", false)));
                            } catch (Exception e) {
                                optionalAmount = null;
                            }
                            Integer optionalNumber;
                            try {
                                // Integer.parseInt rejects decimals and values beyond int range,
                                // so a maximum order of "2.5" is sent as null rather than stopping
                                // the save.
                                optionalNumber = Integer.valueOf(Integer.parseInt(StringsKt.trim(binding.edtMaximumOrder.getText().toString()).toString()));
                            } catch (Exception e) {
                                optionalNumber = null;
                            }
                            Integer otherOptionalNumber;
                            try {
                                // The postal weight follows the same rule: whole numbers only,
                                // anything else becomes null.
                                otherOptionalNumber = Integer.valueOf(Integer.parseInt(StringsKt.trim(binding.edtPostalWeight.getText().toString()).toString()));
                            } catch (Exception e) {
                                otherOptionalNumber = null;
                            }
                            Integer productId;
                            ProductData currentProduct;
                            // Null productData means a new product. Otherwise its id goes into the
                            // body so the update names that product.
                            if (fragment.getViewModel().productData != null && (currentProduct = fragment.getViewModel().productData) != null) {
                                productId = currentProduct.getId();
                            } else {
                                productId = null;
                            }
                            // categoryId was proven non-null by the category check earlier in this
                            // branch.
                            Intrinsics.checkNotNull(categoryId);
                            Intrinsics.checkNotNull(unitId);
                            // ProductBody receives, in order: the product id, code, description,
                            // has-stock switch, post link, active switch, category id, maximum
                            // order, name, price, postal weight, a fixed 0, discounted price and
                            // unit id. The outer body's second argument is an empty list.
                            AddProductBody addProductBody = new AddProductBody(new ProductBody(productId, requiredText, otherOptionalText, firstChecked, optionalText, secondChecked, categoryId.intValue(), optionalNumber, otherRequiredText, parseDouble, otherOptionalNumber, 0, optionalAmount, unitId.intValue()), EmptyList.INSTANCE);
                            ProductData productData = fragment.getViewModel().productData;
                            Lazy productViewModelDelegate = fragment.productViewModelDelegate;
                            // The same productData test picks the coroutine: none means add,
                            // present means update. Both launch in the view model's scope with an
                            // empty context and default start.
                            if (productData == null) {
                                AddProductViewModel addProductViewModel = (AddProductViewModel) productViewModelDelegate.getValue();
                                addProductViewModel.getClass();
                                // launch returns at once without waiting for the request, so this
                                // listener never sees the outcome.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(addProductViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddProductCoroutine(addProductViewModel, addProductBody, null));
                                return;
                            }
                            AddProductViewModel addProductViewModel = (AddProductViewModel) productViewModelDelegate.getValue();
                            addProductViewModel.getClass();
                            BuildersKt.launch(ViewModelKt.getViewModelScope(addProductViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateProductCoroutine(addProductViewModel, addProductBody, null));
                            return;
                        } catch (NumberFormatException e) {
                            // Only the price parse can land here, because the optional parses
                            // catch their own exceptions.
                            binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            binding.edtProductPrice.setBackgroundResource(R.drawable.ic_rectangle_empty_error);
                            MenuReplyKind.make(fragment.requireContext(), fragment.getString(R.string.decimal_number_exceeded), 0, 28).show();
                            return;
                        } catch (Exception e) {
                            return;
                        }
                    }
                }
            }
        }
    }
}
