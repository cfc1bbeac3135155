/*
 * Turns a tap on a popup row into an action on the item that popup was opened for: it dismisses
 * the popup and then deletes at once, asks for confirmation, or opens an editor, based on the
 * tapped position. The constructor fixes the kind, fragment and payload, and onItemClick only
 * reads them, so each instance serves a single popup for a single item. Only positions 0 and 1 do
 * anything beyond closing the popup, and for kind 0 only position 0 does.
 */
package app.evsarel.ui;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

import app.dialog.DecaDialog;
import app.dialog.DialogType;
import app.belnolin.DeleteFixedReplyByIdWithProgress;
import app.belnolin.EvsaRelViewModel;
import app.menu.handlers.MenuDtoHandler;
import app.menu.handlers.MenuItemHandler;
import app.menu.handlers.NoOpAction;
import app.menu2.MenuViewModel;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.FixedDto;
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDto;
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuItemDto;
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment;
import ir.lanrodor.businessrobotandroid.presentation.fixed_replies.view.EvsaRelFragment;
import ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.dialog.DialogAddEditSubMenuFragment;
import ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.fragment.ShowMenuAndSubMenuFragment;

/**
 * Handles clicks in three popup menus, chosen by kind. The fragment and payload must match the
 * casts for that kind: 0 is a EvsaRelFragment with a FixedDto, 1 is a
 * ShowMenuAndSubMenuFragment with a MenuItemDto, and any other value is a
 * ShowMenuAndSubMenuFragment with a MenuDto.
 */
public final class ReplyItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Selects the branch in onItemClick. Only 0 and 1 are tested, so every other value, negative
     * ones included, takes the MenuDto branch.
     */
    public final int kind;
    public final BaseFragment fragment;
    /**
     * Typed as Object and cast on each click, so a payload of the wrong class fails with
     * ClassCastException when the row is tapped, not when the listener is built.
     */
    public final Object payload;

    public ReplyItemClickListener(BaseFragment fragment, Object payload, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long itemId) {
        int kind = this.kind;
        Object payload = this.payload;
        BaseFragment baseFragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    EvsaRelFragment fragment = (EvsaRelFragment) baseFragment;
                    FixedDto dto = (FixedDto) payload;
                    int fragmentConstant = EvsaRelFragment.DEFAULT_VALUE;
                    // A null fragment or dto fails here with Kotlin's null-parameter exception,
                    // before any popup is dismissed.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dto, "$fixedDto");
                    // A null listPopupWindow is treated as an uninitialised lateinit property and
                    // throws, instead of skipping the dismiss.
                    ListPopupWindow popup = fragment.listPopupWindow;
                    if (popup == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("listPopupWindow");
                        throw null;
                    }
                    // Dismissed before the position check, so this popup closes for every tapped
                    // row, not just row 0.
                    popup.dismiss();
                    // Row 0 deletes at once with no confirmation dialog, unlike the two menu
                    // branches below, which ask first.
                    if (position == 0) {
                        EvsaRelViewModel viewModel = fragment.getEvsaRelViewModel();
                        long id = dto.getId();
                        viewModel.getClass();
                        // The view model is the CoroutineScope here, with an empty extra context
                        // and default start. The click returns at once, and removal of the reply
                        // with dto's id runs in that coroutine.
                        kotlinx.coroutines.BuildersKt.launch(viewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteFixedReplyByIdWithProgress(viewModel, id, null));
                    }
                    return;
                }
            case 1:
                {
                    ShowMenuAndSubMenuFragment fragment = (ShowMenuAndSubMenuFragment) baseFragment;
                    MenuItemDto dto = (MenuItemDto) payload;
                    int defaultFlag = ShowMenuAndSubMenuFragment.defaultFlag;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dto, "$menuItemDto");
                    // Row 0 opens the editor and row 1 asks for confirmation; any other row only
                    // closes the popup further down.
                    if (position != 0) {
                        if (position == 1) {
                            Context context = fragment.requireContext();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                            DialogType type = DialogType.ERROR;
                            DecaDialog dialog = new DecaDialog(context, type, true, 8);
                            String title = fragment.getString(R.string.delete_sub_menu);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            dialog.setTitle(title);
                            // The message is the item's text, a space, the localised deleted
                            // string and a trailing space. For example, text "Prices" becomes
                            // "Prices " + that string + " ".
                            dialog.setMessage(dto.getText() + " " + fragment.requireContext().getString(R.string.deleted) + " ");
                            String okText = fragment.getString(R.string.delete);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(okText, "getString(...)");
                            DecaDialog.setButtonText(dialog, okText);
                            // The confirmed work runs only from this OK listener, a
                            // MenuItemHandler built with this fragment, the item and 0. Cancel
                            // gets the shared emptyActionAlt.
                            dialog.setOkListener(new MenuItemHandler(fragment, dto, 0));
                            dialog.setCancelListener(NoOpAction.emptyActionAlt);
                            dialog.show();
                        }
                    } else {
                        MenuViewModel menuViewModel = fragment.menuViewModel;
                        if (menuViewModel == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("menuViewModel");
                            throw null;
                        }
                        // menuSyncing is set to false before the editor opens. Like
                        // listPopupWindow above, menuViewModel throws if it was never initialised.
                        menuViewModel.menuSyncing = false;
                        fragment.showEditSubMenuDialog(dto);
                    }
                    // Unlike case 0, a null popupWindow is tolerated. The popup is dismissed after
                    // the dialog or editor has been shown.
                    ListPopupWindow popupWindow = fragment.popupWindow;
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    return;
                }
            default:
                {
                    // Same flow as case 1 but for a whole menu: the text comes from getTitle and
                    // the dialog is titled with the delete-menu string. Both callbacks are
                    // MenuDtoHandler instances that differ only in their third argument: 0 for the
                    // confirmation and 1 for the editor.
                    ShowMenuAndSubMenuFragment fragment = (ShowMenuAndSubMenuFragment) baseFragment;
                    MenuDto dto = (MenuDto) payload;
                    int defaultFlag = ShowMenuAndSubMenuFragment.defaultFlag;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dto, "$menuDto");
                    if (position != 0) {
                        if (position == 1) {
                            Context context = fragment.requireContext();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                            DialogType type = DialogType.ERROR;
                            DecaDialog dialog = new DecaDialog(context, type, true, 8);
                            String title = fragment.getString(R.string.delete_menu);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            dialog.setTitle(title);
                            dialog.setMessage(dto.getTitle() + " " + fragment.requireContext().getString(R.string.deleted) + " ");
                            String okText = fragment.getString(R.string.delete);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(okText, "getString(...)");
                            DecaDialog.setButtonText(dialog, okText);
                            dialog.setOkListener(new MenuDtoHandler(fragment, dto, 0));
                            dialog.setCancelListener(NoOpAction.emptyAction);
                            dialog.show();
                        }
                    } else {
                        MenuViewModel menuViewModel = fragment.menuViewModel;
                        if (menuViewModel == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("menuViewModel");
                            throw null;
                        }
                        menuViewModel.menuSyncing = false;
                        String title = dto.getTitle();
                        MenuDtoHandler callback = new MenuDtoHandler(fragment, dto, 1);
                        // The editor is shown as a child fragment of this fragment under the tag
                        // dialogAddEditSubMenuFragment. It is prefilled with the menu title and
                        // receives false as its first argument.
                        new DialogAddEditSubMenuFragment(false, title, callback).show(fragment.getChildFragmentManager(), "dialogAddEditSubMenuFragment");
                    }
                    ListPopupWindow popupWindow = fragment.popupWindow;
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    return;
                }
        }
    }
}
