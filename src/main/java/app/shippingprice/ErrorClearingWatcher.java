/*
 * Clears the error look of one price-range input as the user edits it: mode 0 targets
 * edtAmountLessThan and also copies the new text into previewText, mode 1 targets edtLowerCost,
 * and any other mode targets edtHigherCost. Only afterTextChanged does any work.
 */
package app.shippingprice;

import android.text.Editable;
import android.text.TextWatcher;

import ir.lanrodor.businessrobotandroid.databinding.FragmentSetPriceRangeBinding;

public final class ErrorClearingWatcher implements TextWatcher {

    public final int mode;
    public final FragmentSetPriceRangeBinding holder;
    public ErrorClearingWatcher(final FragmentSetPriceRangeBinding holder, final int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    // Every mode resets the input background; mode 0 also mirrors the text.
    @Override
    public final void afterTextChanged(Editable s) {
        // Any mode other than 0 and 1, negative values included, falls to the edtHigherCost
        // branch.
        switch (this.mode) {
            case 0:
                this.holder.edtAmountLessThan.setBackgroundResource(ir.lanrodor.businessrobotandroid.R.drawable.selector_edittext_default_style);
                // String.valueOf on a null Editable would show the text null in the preview.
                this.holder.previewText.setText((CharSequence)String.valueOf((Object)s));
                return;
            case 1:
                this.holder.edtLowerCost.setBackgroundResource(ir.lanrodor.businessrobotandroid.R.drawable.selector_edittext_default_style);
                break;
            default:
                this.holder.edtHigherCost.setBackgroundResource(ir.lanrodor.businessrobotandroid.R.drawable.selector_edittext_default_style);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {


    }

}
