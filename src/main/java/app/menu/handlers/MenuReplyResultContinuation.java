/*
 * Handles each state of a menu request on the menu-creation screen. A loading state shows the
 * fragment's waiting dialog. A failed state closes that dialog and shows a warning built from the
 * server-error and try-again strings. A loaded state closes the dialog and, if a MenuWithMenuItem
 * came back, navigates to the screen that shows the menu. The loaded menu is converted to a
 * MenuDtoWithMenuItemDto and wrapped with its id in the DataTransferForMenuReply handed to the
 * navigation action. Any other state does nothing.
 */
package app.menu.handlers;

import android.content.Context;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;

import app.utils.CommonUtils;

import ixronix.observers.AutoReplyConstants;
import ixronix.observers.ShowMenuAndSubMenuAction;

import kotlin.collections.EmptyList;

import app.dialog.DecaDialog;
import app.dialog.DialogType;

import toast.MenuReplyKind;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import result.FailedState;
import result.LoadedState;
import result.LoadingState;
import result.ResultState;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDtoKt;
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDtoWithMenuItemDto;
import ir.lanrodor.businessrobotandroid.data.local.model.DataTransferForMenuReply;
import ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.fragment.CreateMenuAndSubMenuFragment;
import ir.lanrodor.core.model.Menu;
import ir.lanrodor.core.model.MenuWithMenuItem;

public final class MenuReplyResultContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the state given to create; it is read once as a ResultState in invokeSuspend.
     */
    public Object result;
    public final CreateMenuAndSubMenuFragment fragment;

    public MenuReplyResultContinuation(CreateMenuAndSubMenuFragment createMenuAndSubMenuFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = createMenuAndSubMenuFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MenuReplyResultContinuation menuReplyResultContinuation = new MenuReplyResultContinuation(this.fragment, continuation);
        menuReplyResultContinuation.result = obj;
        return menuReplyResultContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((MenuReplyResultContinuation) create((ResultState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(obj);
        ResultState kind = (ResultState) this.result;
        boolean loaded = kind instanceof LoadedState;
        CreateMenuAndSubMenuFragment createMenuAndSubMenuFragment = this.fragment;
        if (loaded) {
            DecaDialog decaDialogWaiting = createMenuAndSubMenuFragment.getDecaDialogWaiting();
            if (decaDialogWaiting != null) {
                // The dialog is dismissed before the data check, so a loaded state with null data
                // still closes it.
                decaDialogWaiting.dismiss();
            }
            // Null data ends the loaded branch without navigation, leaving the user on the
            // creation screen.
            if (((MenuWithMenuItem) kind.getData()) != null) {
                NavController navController = createMenuAndSubMenuFragment.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                NavDestination currentDestination = navController.getCurrentDestination();
                // Navigating only while the creation screen is current keeps a repeated or late
                // loaded state from firing the action again from another destination.
                if (currentDestination != null && currentDestination.getId() == R.id.createMenuAndSubMenuFragment) {
                    MenuReplyKind menuReplyKind = AutoReplyConstants.SPACING;
                    MenuWithMenuItem menuWithMenuItem = (MenuWithMenuItem) kind.getData();
                    Menu menu;
                    DataTransferForMenuReply dataTransferForMenuReply;
                    // If the loaded object has no Menu, the payload is null but navigation still
                    // happens, with an empty argument.
                    if (menuWithMenuItem != null && (menu = menuWithMenuItem.getMenu()) != null) {
                        MenuWithMenuItem menuWithMenuItem2 = (MenuWithMenuItem) kind.getData();
                        MenuDtoWithMenuItemDto mapToMenuDtoWithMenuItemDto = menuWithMenuItem2 != null ? MenuDtoKt.mapToMenuDtoWithMenuItemDto(menuWithMenuItem2) : null;
                        long id2 = menu.getId();
                        EmptyList emptyMessageHolder = EmptyList.INSTANCE;
                        // The payload carries the converted menu, the menu's id, zero for the next
                        // two numbers and an empty list. For example, a menu with id 42 gives
                        // DataTransferForMenuReply(dto, 42, 0, 0, empty list).
                        dataTransferForMenuReply = new DataTransferForMenuReply(mapToMenuDtoWithMenuItemDto, id2, 0L, 0L, emptyMessageHolder);
                    } else {
                        dataTransferForMenuReply = null;
                    }
                    // Pick the navigation action generated for this directions variant
                    NavDirections navDirections;
                    // The action class follows the code of AutoReplyConstants.SPACING. Both
                    // choices wrap the same payload.
                    switch (menuReplyKind.code) {
                        case 13:
                            navDirections = new ShowMenuAndSubMenuAction(dataTransferForMenuReply);
                            break;
                        default:
                            navDirections = new ActionShowMenuAndSubMenu(dataTransferForMenuReply);
                            break;
                    }
                    NavController navController2 = createMenuAndSubMenuFragment.navController;
                    if (navController2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    navController2.navigate(navDirections);
                }
            }
        } else if (kind instanceof LoadingState) {
            // Loading only shows an existing waiting dialog and does not create one, so nothing
            // appears if the fragment has none.
            DecaDialog decaDialogWaiting2 = createMenuAndSubMenuFragment.getDecaDialogWaiting();
            if (decaDialogWaiting2 != null) {
                decaDialogWaiting2.show();
            }
        } else if (kind instanceof FailedState) {
            DecaDialog decaDialogWaiting3 = createMenuAndSubMenuFragment.getDecaDialogWaiting();
            if (decaDialogWaiting3 != null) {
                decaDialogWaiting3.dismiss();
            }
            Context requireContext = createMenuAndSubMenuFragment.requireContext();
            // A new warning dialog is built on each failure. It is separate from the waiting
            // dialog closed just above.
            DecaDialog decaDialog = new DecaDialog(requireContext, DialogType.WARNING, false, 12);
            String string = createMenuAndSubMenuFragment.requireContext().getString(R.string.server_error);
            decaDialog.setTitle(string);
            decaDialog.setMessage(createMenuAndSubMenuFragment.requireContext().getString(R.string.please_try_again));
            // The OK listener is the shared ItemLambda.clickInstance, not an object made for each
            // dialog.
            decaDialog.setOkListener(ItemLambda.clickInstance);
            decaDialog.show();
        }
        return Unit.INSTANCE;
    }
}
