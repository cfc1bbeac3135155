/*
 * Opens a picker dialog for the add-product form, chosen by mode: 0 opens the category picker and
 * any other value opens the unit picker. Each picker needs the matching view model's shopInfo,
 * which ShopInfoLoadHandler assigns after a successful shop-info load. Until then an error message
 * is shown instead. The dialog is given a ProductPickerSelectionListener built with the same
 * fragment, the same binding, and mode 0 for category or 1 for unit, and that listener receives
 * the choice.
 */
package addproduct;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.products.add_new_product.AddProductFragment;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.products.add_new_product.select_category.SelectProductCategoryDialog;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.products.add_new_product.select_unit.SelectProductUnitDialog;

import app.catalog.ProductCategoryViewModel;

import app.productunit.ProductUnitViewModel;

import v4.DialogHelper;

import ir.lanrodor.businessrobotandroid.databinding.FragmentAddProductBinding;

public final class AddProductPickerClickListener implements View.OnClickListener {
    public final int mode;
    public final AddProductFragment fragment;
    /**
     * Binding captured at construction and handed on to the selection listener, rather than
     * re-read from the fragment at click time.
     */
    public final FragmentAddProductBinding binding;

    public AddProductPickerClickListener(AddProductFragment fragment, FragmentAddProductBinding binding, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FragmentAddProductBinding binding = this.binding;
        AddProductFragment fragment = this.fragment;
        switch (this.mode) {
            case 0: {
                int defaultType = AddProductFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Lazy lazyValue = fragment.categoryViewModelDelegate;
                // shopInfo stays null until ShopInfoLoadHandler stores the shop data, so clicking
                // before that load succeeds only shows the error.
                if (((ProductCategoryViewModel) lazyValue.getValue()).shopInfo != null) {
                    new SelectProductCategoryDialog((ProductCategoryViewModel) lazyValue.getValue(), new ProductPickerSelectionListener(fragment, binding, 0)).show(fragment.getChildFragmentManager(), "");
                    return;
                } else {
                    DialogHelper.showMessage(fragment, null, fragment.getString(R.string.error), 1);
                    return;
                }
            }
            default: {
                int defaultType = AddProductFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Lazy lazyValue = fragment.unitViewModelDelegate;
                // Same guard for units: the unit view model gets its shopInfo in the same
                // ShopInfoLoadHandler branch as the category one.
                if (((ProductUnitViewModel) lazyValue.getValue()).shopInfo != null) {
                    new SelectProductUnitDialog((ProductUnitViewModel) lazyValue.getValue(), new ProductPickerSelectionListener(fragment, binding, 1)).show(fragment.getChildFragmentManager(), "");
                    return;
                } else {
                    DialogHelper.showMessage(fragment, null, fragment.getString(R.string.error), 1);
                    return;
                }
            }
        }
    }
}
