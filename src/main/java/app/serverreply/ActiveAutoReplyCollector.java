/*
 * Runs for each ResultState about the active auto-reply. create stores the emitted state in value
 * on a fresh instance before invokeSuspend reads it. Only a LoadedState is unpacked, by casting
 * its data to ActiveAutoReply and reading its active type; every other state goes to the else
 * branch.
 */
package app.serverreply;

import app.utils.CommonUtils;

import ir.lanrodor.businessrobotandroid.presentation.server_reply.view.ServerReplyFragment;
import ir.lanrodor.core.model.ActiveAutoReply;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import result.FailedState;
import result.LoadedState;
import result.ResultState;

public final class ActiveAutoReplyCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;
    public final ServerReplyFragment fragment;

    public ActiveAutoReplyCollector(ServerReplyFragment serverReplyFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = serverReplyFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ActiveAutoReplyCollector activeAutoReplyCollector = new ActiveAutoReplyCollector(this.fragment, continuation);
        activeAutoReplyCollector.value = obj;
        return activeAutoReplyCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke casts its first argument to ResultState, so the flow this collects must emit only
        // ResultState values, or a ClassCastException is thrown.
        return ((ActiveAutoReplyCollector) create((ResultState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        ResultState resultState = (ResultState) this.value;
        if (resultState instanceof LoadedState) {
            ((ActiveAutoReply) ((LoadedState) resultState).data).getActiveType();
            int defaultValue = ServerReplyFragment.defaultValue;
            this.fragment.getClass();
        } else {
            boolean failed = resultState instanceof FailedState;
        }
        return Unit.INSTANCE;
    }
}
