/*
 * Handles one emitted ResultState for ShowMenuAndSubMenuFragment as a Kotlin suspend lambda.
 * create builds a fresh collector bound to the same fragment and stores the emitted value in
 * state, and invoke runs create and then invokeSuspend. Only a LoadedState does anything: its data
 * is read as an ActiveAutoReply, and its active type is fetched without being kept.
 */
package app.menu.handlers;

import ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.fragment.ShowMenuAndSubMenuFragment;
import ir.lanrodor.core.model.ActiveAutoReply;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

import result.LoadedState;
import result.ResultState;

public final class ActiveTypeCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    public final ShowMenuAndSubMenuFragment fragment;

    public ActiveTypeCollector(ShowMenuAndSubMenuFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each emission gets its own instance, so the value stored in state never carries over
        // between emissions.
        ActiveTypeCollector actionCreateMenuAndSubMenu = new ActiveTypeCollector(this.fragment, continuation);
        actionCreateMenuAndSubMenu.state = value;
        return (Continuation) actionCreateMenuAndSubMenu;
    }

    public final Object invoke(ResultState resultState, Continuation<? super Unit> continuation) {
        return ((ActiveTypeCollector) create((Object) resultState, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(@Nullable Object obj, @Nullable Object obj2) {
        return invoke((ResultState) obj, (Continuation<? super Unit>) obj2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultState resultState2 = (ResultState) this.state;
        // Any other ResultState falls straight through to return Unit; a LoadedState whose data is
        // not an ActiveAutoReply throws ClassCastException.
        if (resultState2 instanceof LoadedState) {
            ((ActiveAutoReply) ((LoadedState) resultState2).data).getActiveType();
            // The flag is read but not used.
            int i = ShowMenuAndSubMenuFragment.defaultFlag;
        }
        return Unit.INSTANCE;
    }
}
