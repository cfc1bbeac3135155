/*
 * Runs for each ResultState on the server-reply screen's message stream. A LoadedState carries the
 * text itself, which is shown as a short toast on the fragment. Any other state only writes an
 * info line to the log. As in the other collectors, create copies the emitted state into value on
 * a fresh instance for invokeSuspend.
 */
package app.serverreply;

import android.util.Log;

import app.ui.toast.ToastBase;
import app.utils.CommonUtils;

import ir.lanrodor.businessrobotandroid.presentation.server_reply.view.ServerReplyFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import result.FailedState;
import result.LoadedState;
import result.ResultState;

import toast.MenuReplyKind;

public final class ErrorToastCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;
    public final ServerReplyFragment fragment;

    public ErrorToastCollector(ServerReplyFragment serverReplyFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = serverReplyFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorToastCollector errorToastCollector = new ErrorToastCollector(this.fragment, continuation);
        errorToastCollector.value = obj;
        return errorToastCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorToastCollector) create((ResultState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        ResultState resultState = (ResultState) this.value;

        if (resultState instanceof LoadedState) {
            int duration = ToastBase.DURATION_SHORT;
            // The data is cast to CharSequence, so a producer must put text, not a resource id, in
            // the LoadedState. requireContext throws if the fragment is detached when the state
            // arrives.
            MenuReplyKind.makeToast(this.fragment.requireContext(), (CharSequence) ((LoadedState) resultState).data, 0, 24).show();
        } else {
            boolean failed = resultState instanceof FailedState;
            // Both loading and failed states end up at this log line, with the same fixed message.
            Log.i("TAG", "containerCollectLifecycleFlow: ");
        }
        return Unit.INSTANCE;
    }
}
