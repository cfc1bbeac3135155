/*
 * Handles one ResultState update and, when it is loaded, writes the main-menu label from
 * MenuNavigationMain into the settings screen's mainMenuText view. create copies the state into a
 * fresh instance and invoke runs that instance at once, so each call handles its own state.
 * Loading and failed states leave the text unchanged.
 */
package app.menu.handlers;

import android.widget.TextView;

import app.utils.CommonUtils;

import ir.lanrodor.businessrobotandroid.databinding.FragmentSettingMenuReplyBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ir.lanrodor.core.model.MenuNavigationMain;

import result.LoadedState;
import result.ResultState;

public final class MainMenuTextContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value given to create, untyped until invokeSuspend casts it to ResultState.
     */
    public Object result;
    public final FragmentSettingMenuReplyBinding binding;

    public MainMenuTextContinuation(FragmentSettingMenuReplyBinding addProductBinding, Continuation continuation) {
        super(2, continuation);
        this.binding = addProductBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MainMenuTextContinuation mainMenuTextContinuation = new MainMenuTextContinuation(this.binding, continuation);
        mainMenuTextContinuation.result = obj;
        return mainMenuTextContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((MainMenuTextContinuation) create((ResultState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(obj);
        ResultState kind = (ResultState) this.result;
        if (kind instanceof LoadedState) {
            TextView mainMenuText = this.binding.mainMenuText;
            MenuNavigationMain menuNavigationMain = (MenuNavigationMain) kind.getData();
            // A loaded state with null data sets null text, which clears the label instead of
            // keeping the old one.
            mainMenuText.setText(menuNavigationMain != null ? menuNavigationMain.getMainMenu() : null);
        }
        return Unit.INSTANCE;
    }
}
