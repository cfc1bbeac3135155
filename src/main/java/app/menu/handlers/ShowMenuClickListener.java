/*
 * Handles four buttons of the screen that shows a menu, chosen by the type given at construction.
 * Type 0 goes back and type 1 opens an edit/delete popup for the loaded menu. Type 2 navigates by
 * the settings action id, and any other value opens the menu-reply help URL with a ShowMenuHandler
 * callback. The popup reuses the fragment's ListPopupWindow. It fills the window with two
 * localized strings and a ReplyItemClickListener that acts on the MenuDto the fragment holds at
 * click time.
 */
package app.menu.handlers;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import app.evsarel.ui.ReplyItemClickListener;

import app.utils.CommonUtils;

import ir.lanrodor.businessrobotandroid.databinding.FragmentShowMenuAndSubMenuBinding;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.common.HelpType;
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDto;
import ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.fragment.ShowMenuAndSubMenuFragment;

import java.util.List;

import androidx.navigation.Navigation;
public final class ShowMenuClickListener implements View.OnClickListener {
    public final int type;
    public final ShowMenuAndSubMenuFragment fragment;

    public ShowMenuClickListener(ShowMenuAndSubMenuFragment showMenuAndSubMenuFragment, int i) {
        this.type = i;
        this.fragment = showMenuAndSubMenuFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Stays null when the binding is gone, in which case the popup gets a null anchor.
        View anchorView = null;
        ShowMenuAndSubMenuFragment showMenuAndSubMenuFragment = this.fragment;
        switch (this.type) {
            case 0:
                int i = ShowMenuAndSubMenuFragment.defaultFlag;
                NavController navController = showMenuAndSubMenuFragment.navController;
                if (navController != null) {
                    navController.popBackStack();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            case 1:
                int i2 = ShowMenuAndSubMenuFragment.defaultFlag;
                MenuDto menuDto = showMenuAndSubMenuFragment.menuDto;
                // With no MenuDto loaded, the click does nothing.
                if (menuDto != null) {
                    // Show the edit/delete popup anchored to the more button
                    FragmentShowMenuAndSubMenuBinding menuReplyBinding = showMenuAndSubMenuFragment.binding;
                    if (menuReplyBinding != null) {
                        anchorView = menuReplyBinding.btnClickMoreMenuMain;
                    }
                    // Edit is position 0 and delete is position 1 in the adapter, which is the
                    // position the item listener receives for each row.
                    List list = CollectionsKt.listOf(new String[]{showMenuAndSubMenuFragment.getResources().getString(R.string.edit),
                            showMenuAndSubMenuFragment.getResources().getString(R.string.delete)});
                    ListPopupWindow listPopupWindow = showMenuAndSubMenuFragment.popupWindow;
                    if (listPopupWindow != null) {
                        listPopupWindow.setAnchorView(anchorView);
                    }
                    ArrayAdapter arrayAdapter = new ArrayAdapter(showMenuAndSubMenuFragment.requireContext(), R.layout.item_popop_menu, list);
                    ListPopupWindow listPopupWindow2 = showMenuAndSubMenuFragment.popupWindow;
                    if (listPopupWindow2 != null) {
                        listPopupWindow2.setAdapter(arrayAdapter);
                    }
                    ListPopupWindow listPopupWindow3 = showMenuAndSubMenuFragment.popupWindow;
                    if (listPopupWindow3 != null) {
                        // The listener captures the menuDto read at click time, so a later change
                        // to the fragment's menu does not affect this popup.
                        listPopupWindow3.setOnItemClickListener(new ReplyItemClickListener(showMenuAndSubMenuFragment, menuDto, 2));
                    }
                    // The popup is shown only when the fragment has a window.
                    if (listPopupWindow3 != null) {
                        listPopupWindow3.show();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                int i3 = ShowMenuAndSubMenuFragment.defaultFlag;
                View requireView = showMenuAndSubMenuFragment.requireView();
                // Uses the controller found from the fragment's root view, unlike the back branch,
                // which uses the fragment's stored navController. No arguments or navigation
                // options are passed.
                Navigation.findNavController(requireView).navigate(R.id.action_settingMenuReplyFragment, null, null);
                return;
            default:
                int i4 = ShowMenuAndSubMenuFragment.defaultFlag;
                FragmentActivity activity = showMenuAndSubMenuFragment.requireActivity();
                CommonUtils.openUrl(activity, HelpType.TYPE_MENU_REPLY.getUrl(), new ShowMenuHandler(showMenuAndSubMenuFragment, 0), 2);
                return;
        }
    }
}
