/*
 * Suspending block that pushes a new list of answers into TestAutoAnsweringFragment's adapter and
 * then scrolls the message list to its last row. invoke builds a fresh instance through create,
 * which stores the list in items, and runs the body at once without suspending, so it always
 * returns Unit.
 */
package app.autoreply;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.reply.ReplyAdapter;

import ir.lanrodor.businessrobotandroid.presentation.test_auto_answering.TestAutoAnsweringFragment;

import java.util.List;

public final class SubmitRepliesContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TestAutoAnsweringFragment fragment;

    public SubmitRepliesContinuation(TestAutoAnsweringFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SubmitRepliesContinuation submitRepliesContinuation = new SubmitRepliesContinuation(this.fragment, continuation);
        submitRepliesContinuation.items = obj;
        return submitRepliesContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a List and the second a Continuation, otherwise this throws
        // ClassCastException.
        SubmitRepliesContinuation submitRepliesContinuation = (SubmitRepliesContinuation) create((List) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        submitRepliesContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        ReplyAdapter messageAdapter = this.fragment.messageAdapter;
        // A null adapter throws UninitializedPropertyAccessException naming "adapter", and the
        // answers are never applied.
        if (messageAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        messageAdapter.setAnswers(list);
        ir.lanrodor.businessrobotandroid.databinding.FragmentTestAutoAnsweringSystemBinding binding = this.fragment.binding;
        // When binding is null the answers are still set on the adapter, but no scroll is
        // scheduled.
        if (binding != null) {
            View recyclerView = binding.rvTestMessages;
            // The item count is read when the posted task runs, not when it is posted; with 5
            // items it scrolls to position 4.
            if (recyclerView != null) {
                // Posting scrolls to the last row later on the view's message queue, after the
                // new answers are already in place.
                recyclerView.post(() -> ((RecyclerView) recyclerView).scrollToPosition(messageAdapter.getItemCount() - 1));
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Holds the List handed to create; it is typed Object and cast back to List in invokeSuspend.
     */
    public Object items;
}
