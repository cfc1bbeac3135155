/*
 * Shows a message for each string resource id emitted to it, as a coroutine body that never
 * suspends. The fragment's toast field is shared state: each run cancels the toast stored there,
 * builds a new one from the resolved string, stores and shows it, so a new message replaces the
 * old one.
 */
package app.validation;

import android.widget.Toast;

import kotlin.Unit;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.payment_methods.add_new_card.AddNewCardFragment;

import app.ui.toast.ToastBase;

import app.utils.CommonUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import toast.MenuReplyKind;

public final class CardToastCollector extends SuspendLambda implements Function2 {
    /**
     * Resource id for this run, set by create on the fresh instance.
     */
    public int getMessageResId;
    public final AddNewCardFragment fragment;

    public CardToastCollector(AddNewCardFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object messageResId, Object continuation) {
        // The value arrives boxed; anything not a Number fails the cast.
        int resId = ((Number) messageResId).intValue();
        return ((CardToastCollector) create(resId, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object messageResId, Continuation continuation) {
        CardToastCollector collector = new CardToastCollector(this.fragment, continuation);
        collector.getMessageResId = ((Number) messageResId).intValue();
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(result);
        int messageResId = this.getMessageResId;
        AddNewCardFragment newCardFragment = this.fragment;
        Toast toast = newCardFragment.toast;
        // Null before the first message, so nothing is cancelled then.
        if (toast != null) {
            toast.cancel();
        }

        int toast1 = ToastBase.DURATION_SHORT;
        // requireContext throws IllegalStateException when the fragment is not attached.
        Toast makeToast = MenuReplyKind.makeToast(newCardFragment.requireContext(), newCardFragment.requireContext().getResources().getString(messageResId), 1, 24);
        // Stored before show so the next message can cancel this one.
        newCardFragment.toast = makeToast;
        makeToast.show();
        return Unit.INSTANCE;
    }
}
