/*
 * One click listener class serves three controls of the pay-with-credit-card screen, and action
 * picks the behaviour. Action 0 navigates up, 1 shows an information dialog about selecting a
 * card, and any other value opens the add-new-card screen for the fragment's shop. The fragment is
 * held so that each branch can reach its nav controller, context, strings and arguments when the
 * click happens.
 */
package app.viewmodel.factory;

import android.content.Context;
import android.view.View;

import app.dialog.DecaDialog;
import app.dialog.DialogType;
import androidx.navigation.NavController;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.payment_methods.pay_with_credit_card.PayWithCreditCardFragment;

public final class PayWithCreditCardClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own branches. Every other value, negatives included, opens the
     * add-card screen.
     */
    public final int action;
    public final PayWithCreditCardFragment fragment;

    public PayWithCreditCardClickListener(PayWithCreditCardFragment payWithCreditCardFragment, int i) {
        this.action = i;
        this.fragment = payWithCreditCardFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PayWithCreditCardFragment payWithCreditCardFragment = this.fragment;
        switch (action) {
            case 0:
                int type0 = PayWithCreditCardFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(payWithCreditCardFragment, "this$0");
                // Goes back to the previous destination on the fragment's navigation stack.
                NavHostFragment.findNavController(payWithCreditCardFragment).navigateUp();
                return;
            case 1:
                int type1 = PayWithCreditCardFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(payWithCreditCardFragment, "this$0");
                Context requireContext = payWithCreditCardFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                DecaDialog decaDialog = new DecaDialog(requireContext, DialogType.INFO, false, 8);
                // The title, message and button text are all fetched from the fragment's resources
                // at click time, so they follow the current locale.
                String string = payWithCreditCardFragment.getString(R.string.select_card_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                decaDialog.setTitle(string);
                decaDialog.setMessage(payWithCreditCardFragment.getString(R.string.select_card_message));
                String string2 = payWithCreditCardFragment.getString(R.string.i_got_it);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                DecaDialog.setButtonText(decaDialog, string2);
                decaDialog.setCancelable(true);
                decaDialog.setOkListener(ItemConsumer.instance);
                decaDialog.show();
                return;
            default:
                int type2 = PayWithCreditCardFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(payWithCreditCardFragment, "this$0");
                NavController navigator = NavHostFragment.findNavController(payWithCreditCardFragment);
                // The shop id comes from this fragment's navigation arguments and is passed on, so
                // the add-card screen receives it as "shop_id".
                navigator.navigate(new ActionPayWithCreditCardFragmentToAddNewCardFragment(payWithCreditCardFragment.getArgs().shopId));
                return;
        }
    }
}
