/*
 * Handles clicks for two buttons of the create-shop screen, picking the behavior from the action
 * code given at construction. Code 0 pops the fragment off the navigation back stack. Any other
 * code opens a cancelable info dialog that explains the digital shop type. The fragment is kept
 * for the listener's lifetime and supplies the nav controller, the context and the string
 * resources.
 */
package app.createshop;

import android.content.Context;
import android.view.View;

import app.dialog.DecaDialog;
import app.dialog.DialogType;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.create_shop.CreateShopFragment;

public final class CreateShopClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Only 0 is tested, so every other value, negatives included,
     * shows the info dialog.
     */
    public final int action;
    public final CreateShopFragment fragment;

    public CreateShopClickListener(CreateShopFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                int backInitialValue = CreateShopFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).popBackStack();
                return;

            default:
                int infoInitialValue = CreateShopFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireContext throws if the fragment is no longer attached, so this branch only
                // works while the screen is shown.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                DecaDialog dialog = new DecaDialog(context, DialogType.INFO, false, 8);
                String string1 = fragment.getString(R.string.type_digital);
                Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                dialog.setTitle(string1);
                dialog.setMessage(fragment.requireContext().getString(R.string.type_digital_description));
                String string = fragment.getString(R.string.i_got_it);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                DecaDialog.setButtonText(dialog, string);
                dialog.setCancelable(true);
                // The OK action is the shared InfoDialogOkAction instance, so every dialog opened
                // here reacts to OK the same way.
                dialog.setOkListener(InfoDialogOkAction.INSTANCE);
                dialog.show();
        }
    }
}
