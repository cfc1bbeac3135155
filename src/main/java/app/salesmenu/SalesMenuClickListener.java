/*
 * Handles clicks on the sales menu screen by acting through the fragment it was built with, using
 * either its navigation controller or its activity.
 */
package app.salesmenu;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ir.lanrodor.businessrobotandroid.common.HelpType;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.sales_menu.SalesMenuFragment;

import app.utils.CommonUtils;

import androidx.navigation.fragment.NavHostFragment;
// type 0 navigates back, any other type opens the sales menu help page.
public final class SalesMenuClickListener implements View.OnClickListener {
    public final int type;
    public final SalesMenuFragment fragment;

    public SalesMenuClickListener(SalesMenuFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                // Pops back to the previous destination. findNavController throws
                // IllegalStateException if the fragment sits outside a navigation host.
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            default:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so the click must arrive while it is.
                FragmentActivity activity = fragment.requireActivity();
                CommonUtils.openUrl(activity, HelpType.TYPE_SALES_MENU_REPLY.getUrl(), null, 6);
                return;
        }
    }
}
