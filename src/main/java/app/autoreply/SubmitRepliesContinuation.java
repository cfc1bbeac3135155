package app.autoreply;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.reply.ReplyAdapter;

import ir.lanrodor.businessrobotandroid.presentation.test_auto_answering.TestAutoAnsweringFragment;

import java.util.List;

public final class SubmitRepliesContinuation extends mf.i_2 implements rf.c_2 {
    public final TestAutoAnsweringFragment fragment;

    public SubmitRepliesContinuation(TestAutoAnsweringFragment fragment, kf.e_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kf.e_2 create(Object obj, kf.e_2 continuation) {
        SubmitRepliesContinuation submitRepliesContinuation = new SubmitRepliesContinuation(this.fragment, continuation);
        // Stored untyped, and invokeSuspend casts it back to List, so the argument must be a list.
        submitRepliesContinuation.items = obj;
        return submitRepliesContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SubmitRepliesContinuation submitRepliesContinuation = (SubmitRepliesContinuation) create((List) obj, (kf.e_2) obj2);
        gf.r_2 unit = gf.r_2.a;
        submitRepliesContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lf.a_2 coroutineSingletons = lf.a_2.COROUTINE_SUSPENDED;
        o4.b_2.H(obj);
        List list = (List) this.items;
        ReplyAdapter messageAdapter = this.fragment.messageAdapter;
        // A missing adapter ends the call with an exception before any answers are set or any
        // scrolling is queued.
        if (messageAdapter == null) {
            f4.e_2.e0("adapter");
            throw null;
        }
        messageAdapter.setAnswers(list);
        com.google.android.material.datepicker.c_2 binding = this.fragment.binding;
        // Without a binding or list view the answers are still set; only the posted action is
        // skipped.
        if (binding != null) {
            View recyclerView = (RecyclerView) binding.g;
            if (recyclerView != null) {
                // Posting runs the fragment action later on the view's message queue, after the
                // new answers are already in place.
                recyclerView.post(new androidx.activity.d_2(23, this.fragment));
            }
        }
        return gf.r_2.a;
    }

    public Object items;
}
