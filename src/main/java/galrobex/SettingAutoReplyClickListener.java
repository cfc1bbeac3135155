/*
 * Handles clicks for the auto-reply settings screen, with one listener class serving several views
 * and the constructor's clickType choosing the action. Types 0 and 2 go back one step in the
 * navigation graph. Type 1 opens the active-hours screen and type 3 opens the active-days screen.
 * Any other type flips the notification checkbox through the fragment's binding, then shows a
 * toast with the checkbox's new state. Every branch reads the fragment's view or context at click
 * time, so the fragment must still be attached when the click happens.
 */
package galrobex;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.presentation.setting.SettingAutoReplyFragment;

import ir.lanrodor.businessrobotandroid.databinding.FragmentSettingAutoReplyBinding;

import app.ui.toast.ToastBase;

import toast.MenuReplyKind;

import androidx.navigation.Navigation;
public final class SettingAutoReplyClickListener implements View.OnClickListener {
    public final int clickType;
    public final SettingAutoReplyFragment fragment;

    public SettingAutoReplyClickListener(SettingAutoReplyFragment settingAutoReplyFragment, int clickType) {
        this.clickType = clickType;
        this.fragment = settingAutoReplyFragment;
    }

    @Override
    public final void onClick(View view) {
        AppCompatCheckBox appCompatCheckBox;
        AppCompatCheckBox appCompatCheckBox2;
        Object obj = this.fragment;
        // Types 0 and 2 do the same thing, and every value above 3 falls to the checkbox toggle.
        switch (this.clickType) {
            case 0:
                int defaultValue = SettingAutoReplyFragment.defaultValue;
                Intrinsics.checkNotNullParameter((SettingAutoReplyFragment) obj, "this$0");
                // requireView throws IllegalStateException if the fragment's view is not created
                // yet or has been destroyed, so a late click fails here before any navigation.
                View requireView = ((SettingAutoReplyFragment) obj).requireView();
                Intrinsics.checkNotNullExpressionValue(requireView, "requireView(...)");
                Navigation.findNavController(requireView).navigateUp();
                return;
            case 1:
                int defaultValue2 = SettingAutoReplyFragment.defaultValue;
                Intrinsics.checkNotNullParameter((SettingAutoReplyFragment) obj, "this$0");
                View requireView2 = ((SettingAutoReplyFragment) obj).requireView();
                Intrinsics.checkNotNullExpressionValue(requireView2, "requireView(...)");
                // No arguments and no navigation options are passed, so the destination opens with
                // its graph defaults.
                Navigation.findNavController(requireView2).navigate(R.id.action_hoursActiveFragment, null, null);
                return;
            case 2:
                int defaultValue3 = SettingAutoReplyFragment.defaultValue;
                Intrinsics.checkNotNullParameter((SettingAutoReplyFragment) obj, "this$0");
                View requireView3 = ((SettingAutoReplyFragment) obj).requireView();
                Intrinsics.checkNotNullExpressionValue(requireView3, "requireView(...)");
                Navigation.findNavController(requireView3).navigateUp();
                return;
            case 3:
                int defaultValue4 = SettingAutoReplyFragment.defaultValue;
                Intrinsics.checkNotNullParameter((SettingAutoReplyFragment) obj, "this$0");
                View requireView4 = ((SettingAutoReplyFragment) obj).requireView();
                Intrinsics.checkNotNullExpressionValue(requireView4, "requireView(...)");
                Navigation.findNavController(requireView4).navigate(R.id.action_daysActiveFragment, null, null);
                return;
            default:
                int defaultValue5 = SettingAutoReplyFragment.defaultValue;
                Intrinsics.checkNotNullParameter((SettingAutoReplyFragment) obj, "this$0");
                // getBinding can return null (the code checks for it), and then the toggle below
                // is skipped.
                FragmentSettingAutoReplyBinding addProductBinding = ((SettingAutoReplyFragment) obj).getBinding();
                CompoundButton compoundButton = addProductBinding != null ? addProductBinding.checkBoxNotification : null;
                if (compoundButton != null) {
                    // Sets the box to the opposite of its current state. If it is checked, the
                    // inner test is true and setChecked(false) runs. If it is unchecked,
                    // setChecked(true) runs.
                    compoundButton.setChecked(!(addProductBinding != null && (appCompatCheckBox = addProductBinding.checkBoxNotification) != null && appCompatCheckBox.isChecked()));
                }
                int duration = ToastBase.DURATION_SHORT;
                Context requireContext = ((SettingAutoReplyFragment) obj).requireContext();
                // The binding is read again after the toggle, so the toast reports the new value
                // and not the old one.
                FragmentSettingAutoReplyBinding addProductBinding2 = ((SettingAutoReplyFragment) obj).getBinding();
                // For example, after unchecking the box the text is "Notification:   false". If
                // the binding or checkbox is null, the text ends in "null".
                MenuReplyKind.makeToast(requireContext, "Notification:   " + ((addProductBinding2 == null || (appCompatCheckBox2 = addProductBinding2.checkBoxNotification) == null) ? null : Boolean.valueOf(appCompatCheckBox2.isChecked())), 0, 24).show();
                return;
        }
    }
}
