/*
 * Handles the boolean result of a menu save on the menu-creation screen. It first closes the
 * fragment's waiting dialog and then decides where the screen goes next. On success, and only
 * while the creation screen is still current, there are two paths. If either parent id is zero,
 * gotoNextMenu is cleared in the shared state and the view model's menu is reset. If both ids are
 * set, gotoNextMenu is set and the back stack is popped. invoke builds a fresh instance through
 * create and runs its body at once.
 */
package app.menu.handlers;

import android.util.Log;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.menu2.MenuViewModel;

import app.utils.CommonUtils;

import app.dialog.DecaDialog;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.fragment.CreateMenuAndSubMenuFragment;

public final class GotoNextMenuContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create from the invoke argument, and read once in invokeSuspend.
     */
    public boolean success;
    public final CreateMenuAndSubMenuFragment fragment;

    public GotoNextMenuContinuation(CreateMenuAndSubMenuFragment createMenuAndSubMenuFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = createMenuAndSubMenuFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GotoNextMenuContinuation gotoNextMenuContinuation = new GotoNextMenuContinuation(this.fragment, continuation);
        // The argument must be a Boolean; anything else fails the cast.
        gotoNextMenuContinuation.success = ((Boolean) obj).booleanValue();
        return gotoNextMenuContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((GotoNextMenuContinuation) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(obj);
        boolean success = this.success;
        CreateMenuAndSubMenuFragment createMenuAndSubMenuFragment = this.fragment;
        // The dialog is dismissed before the outcome is checked, so it closes on both success and
        // failure.
        DecaDialog decaDialogWaiting = createMenuAndSubMenuFragment.getDecaDialogWaiting();
        if (decaDialogWaiting != null) {
            decaDialogWaiting.dismiss();
        }
        if (success) {
            NavController navController = createMenuAndSubMenuFragment.navController;
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            NavDestination currentDestination = navController.getCurrentDestination();
            // Acting only while the creation screen is current keeps a late result from changing
            // state or popping the stack after the user has already left.
            if (currentDestination != null && currentDestination.getId() == R.id.createMenuAndSubMenuFragment) {
                // A zero in either id takes this branch. For example, parentId 5 with parentItemId
                // 0 stays on the screen, clears the flag and resets the menu.
                if (createMenuAndSubMenuFragment.parentId == 0 || createMenuAndSubMenuFragment.parentItemId == 0) {
                    createMenuAndSubMenuFragment.getSharedState().gotoNextMenu = false;
                    // selectedItemId goes back to 0 together with the flag, so no earlier
                    // selection survives the reset.
                    createMenuAndSubMenuFragment.getSharedState().selectedItemId = 0L;
                    MenuViewModel menuViewModel = createMenuAndSubMenuFragment.menuViewModel;
                    if (menuViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("menuViewModel");
                        throw null;
                    }
                    menuViewModel.resetMenu();
                } else {
                    // Both ids are non-zero here. The flag is written before the stack is popped,
                    // so it is already set when navigation leaves this screen.
                    createMenuAndSubMenuFragment.getSharedState().gotoNextMenu = true;
                    Log.i("menu_debug", " CreateMenuAndSubMenuFragment/ gotoNextMenu: " + createMenuAndSubMenuFragment.getSharedState().gotoNextMenu);
                    NavController navController2 = createMenuAndSubMenuFragment.navController;
                    if (navController2 != null) {
                        navController2.popBackStack();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
