/*
 * Changes the background of a text input as it gains or loses focus, for seven dialogs and
 * fragments that share one listener class. The kind given to the constructor picks the branch.
 * Each branch casts target to that screen's binding and fragment to its owner, so a kind that does
 * not match its objects throws ClassCastException. When the input gains focus it gets the owner's
 * typing background, and when it loses focus it gets the default background.
 */
package app.focus;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import ir.lanrodor.businessrobotandroid.databinding.FragmentCreateMenuAndSubMenuBinding;
import ir.lanrodor.businessrobotandroid.databinding.DialogSettingMenuReplyBinding;
import ir.lanrodor.businessrobotandroid.databinding.DialogDiscountCodeBinding;
import ir.lanrodor.businessrobotandroid.databinding.DialogAddReplyFixedBinding;
import ir.lanrodor.businessrobotandroid.databinding.DialogHeaderEditSubMenuBinding;
import ir.lanrodor.businessrobotandroid.databinding.DialogOutOfDaysMessageBinding;
import ir.lanrodor.businessrobotandroid.databinding.DialogOutOfTimeMessageBinding;
import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.businessrobotandroid.presentation.active_days.view.dialog.OutOfDaysMessageDialog;
import ir.lanrodor.businessrobotandroid.presentation.active_hours.view.dialog.OutOfTimeMessageDialog;
import ir.lanrodor.businessrobotandroid.presentation.fixed_replies.dialog.DialogAddReplyFixedFragment;
import ir.lanrodor.businessrobotandroid.presentation.header.reply_header.view.dialog.HeaderEditSubMenuFragment;
import ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.dialog.SettingMenuReplyDialogFragment;
import ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.fragment.CreateMenuAndSubMenuFragment;
import ir.lanrodor.businessrobotandroid.presentation.purchase.dialog.DiscountDialogFragment;

public final class DialogFocusListener implements View.OnFocusChangeListener {

    /**
     * Picks the branch in onFocusChange. Values 0 to 5 each select one screen, and any other value
     * selects the discount dialog.
     */
    public final int kind;

    /**
     * The view binding whose input is restyled; its concrete type must match kind.
     */
    public final Object target;
    /**
     * The screen that owns the typing and default drawables; it must match kind.
     */
    public final Fragment fragment;

    public DialogFocusListener(Object target, Fragment fragment, int kind) {
        this.kind = kind;
        this.target = target;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        Object target = this.target;
        switch (kind) {
            case 0:
                DialogOutOfDaysMessageBinding daysBinding = (DialogOutOfDaysMessageBinding) target;
                OutOfDaysMessageDialog daysDialog = (OutOfDaysMessageDialog) fragment;
                int daysValue = OutOfDaysMessageDialog.INITIAL_VALUE;
                // These checks throw NullPointerException, naming the captured value, before any
                // view is touched.
                Intrinsics.checkNotNullParameter(daysBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(daysDialog, "this$0");
                // hasFocus true uses rectangleTyping and false uses rectangleDefault. Both are
                // fields of the dialog, so each focus change reuses the same two drawables.
                daysBinding.inputLayout.setBackground(hasFocus ? daysDialog.rectangleTyping : daysDialog.rectangleDefault);
                return;
            case 1:
                DialogOutOfTimeMessageBinding timeBinding = (DialogOutOfTimeMessageBinding) target;
                OutOfTimeMessageDialog timeDialog = (OutOfTimeMessageDialog) fragment;
                int timeValue = OutOfTimeMessageDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(timeBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(timeDialog, "this$0");
                timeBinding.inputLayout.setBackground(hasFocus ? timeDialog.typingBackground : timeDialog.defaultBackground);
                return;
            case 2:
                DialogAddReplyFixedBinding replyBinding = (DialogAddReplyFixedBinding) target;
                DialogAddReplyFixedFragment replyFragment = (DialogAddReplyFixedFragment) fragment;
                int replyValue = DialogAddReplyFixedFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(replyBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(replyFragment, "this$0");
                replyBinding.inputLayout.setBackground(hasFocus ? replyFragment.typingBackground : replyFragment.defaultBackground);
                return;
            case 3:
                DialogHeaderEditSubMenuBinding headerBinding = (DialogHeaderEditSubMenuBinding) target;
                HeaderEditSubMenuFragment headerFragment = (HeaderEditSubMenuFragment) fragment;
                int headerValue = HeaderEditSubMenuFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(headerBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(headerFragment, "this$0");
                headerBinding.inputLayout.setBackground(hasFocus ? headerFragment.typingBackground : headerFragment.defaultBackground);
                return;
            case 4:
                DialogSettingMenuReplyBinding menuBinding = (DialogSettingMenuReplyBinding) target;
                SettingMenuReplyDialogFragment menuFragment = (SettingMenuReplyDialogFragment) fragment;
                int menuValue = SettingMenuReplyDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(menuBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(menuFragment, "this$0");
                // This screen's input container is layoutEditText, not inputLayout as in kinds 0
                // to 3.
                menuBinding.layoutEditText.setBackground(hasFocus ? menuFragment.typingBackground : menuFragment.defaultBackground);
                return;
            case 5:
                FragmentCreateMenuAndSubMenuBinding createBinding = (FragmentCreateMenuAndSubMenuBinding) target;
                CreateMenuAndSubMenuFragment createFragment = (CreateMenuAndSubMenuFragment) fragment;
                int createValue = CreateMenuAndSubMenuFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(createBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(createFragment, "this$0");
                // Only this branch does more on blur: besides putting back the default background,
                // it hides emptyError.
                if (hasFocus) {
                    ((ConstraintLayout) createBinding.layoutEditText).setBackground(createFragment.typingBackground);
                    return;
                } else {
                    ((ConstraintLayout) createBinding.layoutEditText).setBackground(createFragment.defaultBackground);
                    // INVISIBLE keeps the error's space in the layout, so hiding it does not shift
                    // the form.
                    createBinding.emptyError.setVisibility(View.INVISIBLE);
                    return;
                }
            // Any kind other than 0 to 5 ends up here, for example 6 or -1, so target must then be
            // a DialogDiscountCodeBinding.
            default:
                DialogDiscountCodeBinding discountBinding = (DialogDiscountCodeBinding) target;
                DiscountDialogFragment discountFragment = (DiscountDialogFragment) fragment;
                int discountValue = DiscountDialogFragment.defaultValue;
                Intrinsics.checkNotNullParameter(discountBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(discountFragment, "this$0");
                // Here the whole root view is restyled rather than an inner input container.
                discountBinding.root.setBackground(hasFocus ? discountFragment.typingBackground : discountFragment.defaultBackground);
                return;
        }
    }
}
