/*
 * Clears the error background from one add-product field when its text changes, undoing the
 * marking made by the save validation. The mode picks the field: 0 name, 1 code, 2 price, 3 unit,
 * and any other value category. Only afterTextChanged does any work; the other two callbacks are
 * empty. Each call reads fragment.binding and asserts it is non-null, so the watcher must not fire
 * once the fragment's view is gone.
 */
package addproduct;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.products.add_new_product.AddProductFragment;

import ir.lanrodor.businessrobotandroid.databinding.FragmentAddProductBinding;

public final class FieldErrorResetWatcher implements TextWatcher {
    public final int mode;
    public final AddProductFragment fragment;

    public FieldErrorResetWatcher(AddProductFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Runs after every edit, including text set from code, and restores the default selector
     * whether or not the field was marked. The discounted price and other optional fields have no
     * case here.
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        AddProductFragment fragment = this.fragment;
        switch (this.mode) {
            case 0: {
                FragmentAddProductBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.edtProductName.setBackgroundResource(R.drawable.selector_edittext_default_style);
                return;
            }
            case 1: {
                FragmentAddProductBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.edtProductCode.setBackgroundResource(R.drawable.selector_edittext_default_style);
                return;
            }
            case 2: {
                FragmentAddProductBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.edtProductPrice.setBackgroundResource(R.drawable.selector_edittext_default_style);
                return;
            }
            case 3: {
                FragmentAddProductBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.edtProductUnit.setBackgroundResource(R.drawable.selector_edittext_default_style);
                return;
            }
            default: {
                FragmentAddProductBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.edtProductCategory.setBackgroundResource(R.drawable.selector_edittext_default_style);
                return;
            }
        }
    }

    /**
     * Left empty because the reset depends only on the fact that the text changed.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
