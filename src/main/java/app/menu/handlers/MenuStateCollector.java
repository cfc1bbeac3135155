/*
 * Reacts to each menu ResultState emitted to ShowMenuAndSubMenuFragment: loading shows a waiting
 * dialog, a loaded result either fills the current screen or navigates onward, and any other state
 * closes the dialog. It relies on state shared with the fragment and its MenuViewModel.
 * sharedState.isLoading decides whether the dialog appears, and menuViewModel.menuLoaded separates
 * the first load, which navigates, from later loads, which render. create and invoke follow the
 * Kotlin suspend-lambda pattern, giving each emission a fresh collector bound to the same
 * fragment.
 */
package app.menu.handlers;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;

import ir.lanrodor.businessrobotandroid.databinding.FragmentShowMenuAndSubMenuBinding;

import app.dialog.DecaDialog;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDtoKt;
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuItemDto;
import ir.lanrodor.businessrobotandroid.data.local.model.DataTransferForMenuReply;
import ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.fragment.ShowMenuAndSubMenuFragment;
import ir.lanrodor.core.model.MenuWithMenuItem;

import toast.MenuReplyKind;

import ixronix.observers.ShowMenuAndSubMenuAction;

import result.LoadingState;
import result.LoadedState;
import result.ResultState;

import app.menu2.MenuViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class MenuStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    public final ShowMenuAndSubMenuFragment fragment;

    public MenuStateCollector(ShowMenuAndSubMenuFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The emitted value is stored in state before invokeSuspend reads it, so create must run
        // first, which invoke guarantees.
        MenuStateCollector actionCreateMenuAndSubMenu = new MenuStateCollector(this.fragment, continuation);
        actionCreateMenuAndSubMenu.state = value;
        return (Continuation) actionCreateMenuAndSubMenu;
    }

    public final Object invoke(ResultState resultState, Continuation<? super Unit> continuation) {
        return ((MenuStateCollector) create((Object) resultState, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(@Nullable Object obj, @Nullable Object obj2) {
        return invoke((ResultState) obj, (Continuation<? super Unit>) obj2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultState resultState = (ResultState) this.state;
        if (resultState instanceof LoadingState) {
            Log.i("DevTag", "Loading....");
            // The flag is read but not used.
            int flag = ShowMenuAndSubMenuFragment.defaultFlag;
            // The first LoadingState only sets isLoading; the dialog is shown from the second
            // LoadingState on, as long as isLoading stays true, and a null dialog is skipped.
            if (this.fragment.getSharedState().isLoading) {
                DecaDialog decaDialogWaiting = this.fragment.getDecaDialogWaiting();
                if (decaDialogWaiting != null) {
                    decaDialogWaiting.show();
                }
            } else {
                this.fragment.getSharedState().isLoading = true;
            }
        } else if (resultState instanceof LoadedState) {
            Log.i("DevTag", "Loaded");
            // Dismissing first means the waiting dialog closes whether the result renders,
            // navigates or pops back.
            DecaDialog decaDialogWaiting2 = this.fragment.getDecaDialogWaiting();
            if (decaDialogWaiting2 != null) {
                decaDialogWaiting2.dismiss();
            }
            MenuViewModel menuViewModel = this.fragment.menuViewModel;

            // menuLoaded is false on the first LoadedState; that branch sets it to true, so every
            // later LoadedState through this view model renders instead of navigating.
            if (menuViewModel.menuLoaded) {
                MenuWithMenuItem menuWithMenuItem = (MenuWithMenuItem) resultState.getData();
                if (menuWithMenuItem != null) {
                    // Both the menu with its items and the bare menu are mapped to DTOs and stored
                    // on the fragment before the views are rebuilt.
                    this.fragment.menuWithItems = MenuDtoKt.mapToMenuDtoWithMenuItemDto(menuWithMenuItem);

                    this.fragment.menuDto = MenuDtoKt.mapToMenuDto(menuWithMenuItem.getMenu());

                    // The main menu is rebuilt only when mainMenuList is set; a null list leaves
                    // it untouched.
                    List<String> list = this.fragment.mainMenuList;
                    if (list != null) {
                        this.fragment.setupMainMenu(list);
                    }

                    FragmentShowMenuAndSubMenuBinding menuReplyBinding = this.fragment.binding;
                    // The binding can be null, so each view access is null-checked and skipped
                    // rather than failing.
                    TextView textView = menuReplyBinding != null ? menuReplyBinding.textTitle : null;
                    if (textView != null) {
                        textView.setText(MenuDtoKt.mapToMenuDto(menuWithMenuItem.getMenu()).getTitle());
                    }

                    // The scroll container is made visible only after the title and sub-menu are
                    // set, so the screen appears already filled.
                    this.fragment.setupSubMenu(MenuDtoKt.mapToMenuItemsDto(menuWithMenuItem.getMenuItems()));
                    FragmentShowMenuAndSubMenuBinding menuReplyBinding2 = this.fragment.binding;
                    View view = menuReplyBinding2 != null ? menuReplyBinding2.parentScrollApp : null;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Both cases go back the same way.
                    if (this.fragment.parentId != 0 || this.fragment.parentItemId != 0) {
                        ShowMenuAndSubMenuFragment showMenuAndSubMenuFragment2 = this.fragment;
                        NavController navController = showMenuAndSubMenuFragment2.navController;
                        navController.popBackStack();
                    } else {
                        ShowMenuAndSubMenuFragment showMenuAndSubMenuFragment3 = this.fragment;
                        NavController navController2 = showMenuAndSubMenuFragment3.navController;
                        navController2.popBackStack();
                    }
                }
            } else {
                // Set before any navigation, so even when navigation is skipped below, the next
                // LoadedState takes the render branch.
                menuViewModel.menuLoaded = true;

                MenuWithMenuItem menuWithMenuItem2 = (MenuWithMenuItem) resultState.getData();

                if (menuWithMenuItem2 != null) {
                    // The list passed on is the current main menu list plus the selected item's
                    // text; for example, ["Main", "Sales"] and item "Prices" give ["Main",
                    // "Sales", "Prices"]. Either part may be missing.
                    ArrayList<String> arrayList = new ArrayList<>();
                    List<String> list2 = this.fragment.mainMenuList;
                    if (list2 != null) {
                        arrayList.addAll(list2);
                    }

                    MenuItemDto menuItemDto = this.fragment.menuItem;
                    if (menuItemDto != null) {
                        arrayList.add(menuItemDto.getText());
                    }

                    MenuReplyKind kind = NavConstants.defaults;
                    // The payload carries the mapped menu and its id, the fragment's parentId,
                    // pendingItemId and the list.
                    DataTransferForMenuReply dataTransferForMenuReply = new DataTransferForMenuReply(MenuDtoKt.mapToMenuDtoWithMenuItemDto(menuWithMenuItem2), menuWithMenuItem2.getMenu().getId(), this.fragment.parentId, this.fragment.pendingItemId, arrayList);

                    // The kind picks which directions class is built.
                    NavDirections showMenuAndSubMenuAction;
                    // Only a kind whose id is 13 builds ShowMenuAndSubMenuAction;
                    // NavConstants.defaults decides which branch runs, and every other id uses
                    // ActionShowMenuAndSubMenu.
                    switch (kind.id) {
                        case 13:
                            showMenuAndSubMenuAction = new ShowMenuAndSubMenuAction(dataTransferForMenuReply);
                            break;
                        default:
                            showMenuAndSubMenuAction = new ActionShowMenuAndSubMenu(dataTransferForMenuReply);
                            break;
                    }

                    NavController navController3 = this.fragment.navController;
                    navController3.navigate(showMenuAndSubMenuAction);
                } else {
                    // With no menu loaded, the list holds just the selected item's text, or stays
                    // empty when no item is set.
                    ArrayList<String> arrayList2 = new ArrayList<>();

                    MenuItemDto menuItemDto2 = this.fragment.menuItem;
                    if (menuItemDto2 != null) {
                        arrayList2.add(menuItemDto2.getText());
                    }

                    MenuReplyKind kind2 = NavConstants.defaults;
                    // The payload has no menu and an id of 0L; the fragment's menuId takes the
                    // slot that parentId fills in the loaded case, together with pendingItemId and
                    // the list.
                    DataTransferForMenuReply dataTransferForMenuReply2 = new DataTransferForMenuReply(null, 0L, this.fragment.menuId, this.fragment.pendingItemId, arrayList2, 3, null);

                    // The kind picks which directions class is built.
                    NavDirections actionCreateMenuAndSubMenu;
                    switch (kind2.id) {
                        case 14:
                            actionCreateMenuAndSubMenu = new ActionCreateMenuAndSubMenuFragment(dataTransferForMenuReply2);
                            break;
                        default:
                            actionCreateMenuAndSubMenu = new ActionCreateMenuAndSubMenu(dataTransferForMenuReply2);
                            break;
                    }

                    NavController navController4 = this.fragment.navController;
                    NavDestination currentDestination = navController4.getCurrentDestination();

                    // Navigation is attempted only while the show-menu fragment is the current
                    // destination, because NavController rejects an action not defined for the
                    // current destination. From any other destination, or with none, the action is
                    // dropped.
                    if (currentDestination != null && currentDestination.getId() == R.id.showMenuAndSubMenuFragment) {
                        NavController navController5 = this.fragment.navController;
                        navController5.navigate(actionCreateMenuAndSubMenu);
                    }
                }
            }
        } else {
            // Any other ResultState only closes the waiting dialog and leaves the views and
            // navigation unchanged.
            DecaDialog decaDialogWaiting3 = this.fragment.getDecaDialogWaiting();
            if (decaDialogWaiting3 != null) {
                decaDialogWaiting3.dismiss();
            }
        }
        return Unit.INSTANCE;
    }
}
