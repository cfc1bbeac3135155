/*
 * Opens the chosen menu when a LoadedState is emitted and the fragment is on nav_ixronix. Non-null
 * data, a MenuWithMenuItem, is mapped to a MenuDtoWithMenuItemDto and sent to a menu and submenu
 * screen inside a DataTransferForMenuReply. Null data leads to the empty-menu screen. Other state
 * kinds are ignored. Each emission gets its own instance through create, and invoke then runs
 * invokeSuspend on it.
 */
package ixronix.observers;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDtoKt;
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDtoWithMenuItemDto;
import ir.lanrodor.businessrobotandroid.data.local.model.DataTransferForMenuReply;
import ir.lanrodor.businessrobotandroid.presentation.ixronix.view.fragment.HomeFragment;
import ir.lanrodor.core.model.MenuWithMenuItem;

import app.menu.handlers.ActionShowMenuAndSubMenu;

import toast.MenuReplyKind;

import result.LoadedState;
import result.ResultState;

import androidx.navigation.fragment.NavHostFragment;
/**
 * کالبک انتخاب منو و نمایش آن.
 *
 * @see HomeFragment
 */
public final class MenuSelectionObserver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Holds the emitted state for this instance; create sets it.
     */
    public Object result;
    public final HomeFragment fragment;

    public MenuSelectionObserver(HomeFragment fragment, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.fragment = fragment;
    }

    /**
     * Makes one observer per emission for the same fragment and stores the value in result.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
        MenuSelectionObserver observer = new MenuSelectionObserver(fragment, $completion);
        observer.result = value;
        return observer;
    }

    @Override
    public final Object invoke(final Object user, final Object continuation) {
        return ((MenuSelectionObserver) create((ResultState) user, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        kotlin.coroutines.intrinsics.CoroutineSingletons $result = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(p1);
        final ResultState user = (ResultState) result;
        if (user instanceof LoadedState) {
            if (user.getData() != null) {
                // نمایش منو یا ساب منوی انتخاب شده
                androidx.navigation.NavDestination currentDestination = NavHostFragment.findNavController(fragment).getCurrentDestination();
                // Navigation happens only from nav_ixronix, so a state that arrives after the user
                // has moved to another screen does nothing.
                if (currentDestination != null && currentDestination.getId() == R.id.nav_ixronix) {
                    // The NavDirections class depends only on the code of
                    // AutoReplyConstants.SPACING. Code 13 picks ShowMenuAndSubMenuAction, and any
                    // other code picks ActionShowMenuAndSubMenu. Both receive an identical
                    // payload.
                    MenuReplyKind spacing = AutoReplyConstants.SPACING;
                    MenuWithMenuItem menuWithMenuItem = (MenuWithMenuItem) user.getData();
                    // The data was already checked as non-null above, so the null branch of this
                    // conditional does not occur on this path.
                    MenuDtoWithMenuItemDto menuDtoWithMenuItemDto =
                            menuWithMenuItem != null ? MenuDtoKt.mapToMenuDtoWithMenuItemDto(menuWithMenuItem) : null;
                    Object data = user.getData();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(data);
                    androidx.navigation.NavDirections actionShowMenuAndSubMenu;
                    switch (spacing.code) {
                        case 13:
                            actionShowMenuAndSubMenu =
                                    new ShowMenuAndSubMenuAction(
                                            new DataTransferForMenuReply(menuDtoWithMenuItemDto, ((MenuWithMenuItem) data).getMenu().getId(),
                                                    0,
                                                    0, kotlin.collections.EmptyList.INSTANCE));
                            break;
                        default:
                            actionShowMenuAndSubMenu =
                                    new ActionShowMenuAndSubMenu(
                                            new DataTransferForMenuReply(menuDtoWithMenuItemDto, ((MenuWithMenuItem) data).getMenu().getId(),
                                                    0,
                                                    0, kotlin.collections.EmptyList.INSTANCE));
                            break;
                    }
                    // The controller is looked up again from the fragment for the navigate call
                    // itself.
                    NavHostFragment.findNavController(fragment).navigate(actionShowMenuAndSubMenu);
                }
            } else {
                // منوی خالی نمایش داده شود
                androidx.navigation.NavDestination currentDestination2 = NavHostFragment.findNavController(fragment).getCurrentDestination();
                if (currentDestination2 != null && currentDestination2.getId() == R.id.nav_ixronix) {
                    // Goes to the empty-menu destination with no arguments and no navigation
                    // options.
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_emptyMenuAndSubMenuFragment,
                            null, null);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
