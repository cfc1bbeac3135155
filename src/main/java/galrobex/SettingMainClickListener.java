/*
 * Handles clicks for the main settings screen, with the constructor's clickType choosing a
 * navigation action. Type 0 opens the auto-reply settings and type 1 opens the headline auto-reply
 * screen. Any other value goes back one step. Each branch finds the NavController from the
 * fragment's view at click time.
 */
package galrobex;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.presentation.setting.SettingMainFragment;

import androidx.navigation.Navigation;
public final class SettingMainClickListener implements View.OnClickListener {
    public final int clickType;
    public final SettingMainFragment fragment;

    public SettingMainClickListener(SettingMainFragment settingMainFragment, int clickType) {
        this.clickType = clickType;
        this.fragment = settingMainFragment;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.fragment;
        // Every value other than 0 and 1 takes the back branch.
        switch (this.clickType) {
            case 0:
                int defaultValue = SettingMainFragment.defaultValue;
                Intrinsics.checkNotNullParameter((SettingMainFragment) obj, "this$0");
                // requireView throws IllegalStateException if the fragment has no view at click
                // time.
                View requireView = ((SettingMainFragment) obj).requireView();
                Intrinsics.checkNotNullExpressionValue(requireView, "requireView(...)");
                // Passing null arguments and options keeps the destination's defaults from the
                // navigation graph.
                Navigation.findNavController(requireView).navigate(R.id.action_settingAutoReplyFragment, null, null);
                return;
            case 1:
                int defaultValue2 = SettingMainFragment.defaultValue;
                Intrinsics.checkNotNullParameter((SettingMainFragment) obj, "this$0");
                View requireView2 = ((SettingMainFragment) obj).requireView();
                Intrinsics.checkNotNullExpressionValue(requireView2, "requireView(...)");
                Navigation.findNavController(requireView2).navigate(R.id.action_headlineAutoReplyFragment, null, null);
                return;
            default:
                int defaultValue3 = SettingMainFragment.defaultValue;
                Intrinsics.checkNotNullParameter((SettingMainFragment) obj, "this$0");
                View requireView3 = ((SettingMainFragment) obj).requireView();
                Intrinsics.checkNotNullExpressionValue(requireView3, "requireView(...)");
                Navigation.findNavController(requireView3).navigateUp();
                return;
        }
    }
}
