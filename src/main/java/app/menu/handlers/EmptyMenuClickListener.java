/*
 * Handles the three buttons of the empty-menu screen, chosen by the type given at construction.
 * Type 0 goes back. Type 1 opens the menu-creation screen with an empty DataTransferForMenuReply.
 * Any other value opens the menu-reply help URL through CommonUtils.openUrl. Navigation goes
 * through the controller that NavHostFragment finds for the fragment.
 */
package app.menu.handlers;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;

import app.utils.CommonUtils;

import toast.MenuReplyKind;

import androidx.navigation.fragment.NavHostFragment;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.common.HelpType;
import ir.lanrodor.businessrobotandroid.data.local.model.DataTransferForMenuReply;
import ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.fragment.EmptyMenuAndSubMenuFragment;

public final class EmptyMenuClickListener implements View.OnClickListener {
    public final int type;
    public final EmptyMenuAndSubMenuFragment fragment;

    public EmptyMenuClickListener(EmptyMenuAndSubMenuFragment emptyMenuAndSubMenuFragment, int i) {
        this.type = i;
        this.fragment = emptyMenuAndSubMenuFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EmptyMenuAndSubMenuFragment emptyMenuAndSubMenuFragment = this.fragment;
        switch (this.type) {
            case 0:
                int i = EmptyMenuAndSubMenuFragment.REQUEST_CODE;
                NavHostFragment.findNavController(emptyMenuAndSubMenuFragment).popBackStack();
                return;
            case 1:
                int i2 = EmptyMenuAndSubMenuFragment.REQUEST_CODE;
                NavDestination currentDestination = NavHostFragment.findNavController(emptyMenuAndSubMenuFragment).getCurrentDestination();
                // The destination check makes a repeated tap harmless. Once navigation has left
                // the empty screen, the id no longer matches and the click is ignored, instead of
                // requesting an action the current destination may not have.
                if (currentDestination != null && currentDestination.getId() == R.id.emptyMenuAndSubMenuFragment) {
                    MenuReplyKind kind = MenuReplyConstants.menuReplyType;
                    DataTransferForMenuReply dataTransferForMenuReply = new DataTransferForMenuReply(null, 0L, 0L, 0L, null, 19, null);
                    // Pick the navigation action generated for this directions variant
                    NavDirections navDirections;
                    // The action class is chosen by the code of MenuReplyConstants.menuReplyType.
                    // Both choices carry the same empty payload built just above.
                    switch (kind.code) {
                        case 14:
                            navDirections = new ActionCreateMenuAndSubMenuFragment(dataTransferForMenuReply);
                            break;
                        default:
                            navDirections = new ActionCreateMenuAndSubMenu(dataTransferForMenuReply);
                            break;
                    }
                    NavHostFragment.findNavController(emptyMenuAndSubMenuFragment).navigate(navDirections);
                }
                return;
            default:
                int i3 = EmptyMenuAndSubMenuFragment.REQUEST_CODE;
                FragmentActivity activity = emptyMenuAndSubMenuFragment.requireActivity();
                // The help address comes from HelpType.TYPE_MENU_REPLY, and no callback is passed.
                CommonUtils.openUrl(activity, HelpType.TYPE_MENU_REPLY.getUrl(), null, 6);
                return;
        }
    }
}
