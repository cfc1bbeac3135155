/*
 * Updates the auto-reply header with each ResultState it is handed. invoke makes a fresh instance
 * through create, stores the value in state, then runs invokeSuspend at once. That body never
 * suspends and returns Unit. The fragment is captured at construction, and its binding is read
 * again on every run.
 */
package app.ui.autoreply;

import android.widget.TextView;

import kotlin.Unit;

import ir.lanrodor.businessrobotandroid.presentation.header.reply_header.view.AutoReplyHeaderFragment;

import app.utils.CommonUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import result.ResultState;
import kotlin.jvm.functions.Function2;
import ir.lanrodor.businessrobotandroid.databinding.FragmentAutoReplyHeaderBinding;

/**
 * Coroutine block run once per ResultState: it writes that state's data into the header text
 * view of the fragment's binding, txtStatusHeadline (both writes below go to it).
 */
public final class AutoReplyHeaderUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create, so each invocation sees its own value; invokeSuspend casts it to
     * ResultState.
     */
    public Object state;
    public final AutoReplyHeaderFragment fragment;

    public AutoReplyHeaderUpdateLambda(AutoReplyHeaderFragment autoReplyHeaderFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = autoReplyHeaderFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AutoReplyHeaderUpdateLambda autoReplyHeaderUpdateLambda = new AutoReplyHeaderUpdateLambda(this.fragment, continuation);
        autoReplyHeaderUpdateLambda.state = obj;
        return autoReplyHeaderUpdateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to ResultState, so any other kind of value throws
        // ClassCastException.
        return ((AutoReplyHeaderUpdateLambda) create((ResultState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(obj);
        ResultState resultState = (ResultState) this.state;
        TextView textView = null;
        FragmentAutoReplyHeaderBinding addProductBinding = this.fragment.binding;
        // The binding is null-checked, so a fragment without a live binding leaves the text
        // untouched rather than throwing.
        TextView textView2 = addProductBinding != null ? addProductBinding.txtStatusHeadline : null;
        if (textView2 != null) {
            // The state's data is cast to CharSequence, so a non-text payload throws
            // ClassCastException.
            textView2.setText((CharSequence) resultState.getData());
        }
        FragmentAutoReplyHeaderBinding addProductBinding2 = this.fragment.binding;
        if (addProductBinding2 != null) {
            textView = addProductBinding2.txtStatusHeadline;
        }
        if (textView != null) {
            textView.setText((CharSequence) resultState.getData());
        }
        return Unit.INSTANCE;
    }
}
