/*
 * Watches one of the four card-number fields on the add-card screen, chosen by index. After each
 * edit it may move focus to a neighbouring field, then notifies the fragment through
 * AddNewCardFragment.onCardNumberChanged.
 */
package app.validation;

import android.text.Editable;
import android.text.TextWatcher;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.payment_methods.add_new_card.AddNewCardFragment;

import ir.lanrodor.businessrobotandroid.databinding.FragmentAddNewCardBinding;

public final class CardNumberWatcher implements TextWatcher {
    /**
     * 0, 1 and 2 select the first three fields; any other value is handled as the last field.
     */
    public final int index;
    public final FragmentAddNewCardBinding views;
    public final AddNewCardFragment fragment;

    public CardNumberWatcher(FragmentAddNewCardBinding views, AddNewCardFragment fragment, int index) {
        this.index = index;
        this.views = views;
        this.fragment = fragment;
    }

    /**
     * The two earlier callbacks are required by TextWatcher and do nothing here.
     */
    @Override
    public final void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
    }

    @Override
    public final void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
    }

    // Moves focus forward when a four-digit part is full and back when it is emptied.
    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.index) {
            case 0:
                // A null Editable skips both the focus change and the fragment callback.
                if (editable != null) {
                    // Checked with >= so a paste longer than four characters still advances; for
                    // example length 5 moves to field 2.
                    if (editable.length() >= 4) {
                        this.views.edtCardNum2.requestFocus();
                    }
                    AddNewCardFragment.onCardNumberChanged(this.fragment);
                }
                return;
            case 1:
                if (editable != null) {
                    if (editable.length() >= 4) {
                        this.views.edtCardNum3.requestFocus();
                    } else if (editable.length() == 0) {
                        this.views.edtCardNum1.requestFocus();
                    }
                    AddNewCardFragment.onCardNumberChanged(this.fragment);
                }
                return;
            case 2:
                if (editable != null) {
                    if (editable.length() >= 4) {
                        this.views.edtCardNum4.requestFocus();
                    } else if (editable.length() == 0) {
                        this.views.edtCardNum2.requestFocus();
                    }
                    AddNewCardFragment.onCardNumberChanged(this.fragment);
                }
                return;
            // The last field has no next field, so reaching four characters moves nothing; only
            // emptying it steps back to field 3.
            default:
                if (editable != null) {
                    if (editable.length() == 0) {
                        this.views.edtCardNum3.requestFocus();
                    }
                    AddNewCardFragment.onCardNumberChanged(this.fragment);
                }
                return;
        }
    }
}
