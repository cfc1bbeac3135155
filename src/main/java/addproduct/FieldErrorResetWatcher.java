package addproduct;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.products.add_new_product.AddProductFragment;

import w9.AddProductBinding;

/**
 * Clears the error background that AddProductClickListener puts on a field once that field's text
 * changes. Each field gets its own instance, chosen by mode.
 */
public final class FieldErrorResetWatcher implements TextWatcher {
    public final int mode;
    public final AddProductFragment fragment;

    public FieldErrorResetWatcher(AddProductFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        AddProductFragment fragment = this.fragment;
        // Mode 0 is the other required text, 1 the required text, 2 the amount, 3 the unit, and
        // any other value the category. Runs on every change, even when no error is shown.
        switch (this.mode) {
            case 0: {
                AddProductBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((EditText) binding.otherRequiredTextInput).setBackgroundResource(R.drawable.selector_edittext_default_style);
                return;
            }
            case 1: {
                AddProductBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((EditText) binding.requiredTextInput).setBackgroundResource(R.drawable.selector_edittext_default_style);
                return;
            }
            case 2: {
                AddProductBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((EditText) binding.amountInput).setBackgroundResource(R.drawable.selector_edittext_default_style);
                return;
            }
            case 3: {
                AddProductBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((AppCompatEditText) binding.unitInput).setBackgroundResource(R.drawable.selector_edittext_default_style);
                return;
            }
            default: {
                AddProductBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((AppCompatEditText) binding.categoryInput).setBackgroundResource(R.drawable.selector_edittext_default_style);
                return;
            }
        }
    }

    /**
     * Only the text after the change matters, so the other callbacks do nothing.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
