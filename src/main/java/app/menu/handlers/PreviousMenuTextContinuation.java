/*
 * Handles one ResultState update and, when it is loaded, writes the previous-menu label from
 * MenuNavigationPrevious into the settings screen's previousMenuText view. Loading and failed
 * states leave the label alone. invoke builds a fresh instance holding the state through create
 * and runs it straight away. Nothing is shared between calls except the binding.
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

import ir.lanrodor.core.model.MenuNavigationPrevious;

import result.LoadedState;
import result.ResultState;

public final class PreviousMenuTextContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the state given to create, cast to ResultState when the body runs.
     */
    public Object result;
    public final FragmentSettingMenuReplyBinding binding;

    public PreviousMenuTextContinuation(FragmentSettingMenuReplyBinding addProductBinding, Continuation continuation) {
        super(2, continuation);
        this.binding = addProductBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PreviousMenuTextContinuation previousMenuTextContinuation = new PreviousMenuTextContinuation(this.binding, continuation);
        previousMenuTextContinuation.result = obj;
        return previousMenuTextContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((PreviousMenuTextContinuation) create((ResultState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(obj);
        ResultState kind = (ResultState) this.result;
        if (kind instanceof LoadedState) {
            TextView previousMenuText = this.binding.previousMenuText;
            MenuNavigationPrevious menuNavigationPrevious = (MenuNavigationPrevious) kind.getData();
            // Null data sets null text, which empties the label rather than leaving the previous
            // value.
            previousMenuText.setText(menuNavigationPrevious != null ? menuNavigationPrevious.getPreviousMenu() : null);
        }
        return Unit.INSTANCE;
    }
}
