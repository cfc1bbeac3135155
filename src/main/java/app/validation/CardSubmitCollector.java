/*
 * Handles each Result emitted while a new card is submitted, as a coroutine body that never
 * suspends. invoke makes a fresh instance holding the value and runs invokeSuspend, which passes
 * DialogHelper.setLoading true only for a LoadingResult, shows a confirm dialog with the payment
 * method's meta on success and navigates up after a reply, and hands errors to
 * DialogHelper.handleMeta.
 */
package app.validation;

import kotlin.Unit;

import androidx.navigation.fragment.NavHostFragment;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.payment_methods.add_new_card.AddNewCardFragment;
import ir.lanrodor.core.model.remote.sales_menu.payment_method.PaymentMethod;

import app.utils.CommonUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import util.result.ErrorResult;
import util.result.LoadingResult;
import util.result.Result;
import util.result.SuccessResult;

import v4.DialogHelper;

public final class CardSubmitCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create on the fresh instance, one per emitted value.
     */
    public Object result;
    public final AddNewCardFragment fragment;

    public CardSubmitCollector(AddNewCardFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        return ((CardSubmitCollector) create((Result) result, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
        CardSubmitCollector collector = new CardSubmitCollector(this.fragment, continuation);
        collector.result = result;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(result);
        Result value = (Result) this.result;
        boolean loading = value instanceof LoadingResult;
        AddNewCardFragment newCardFragment = this.fragment;

        // Runs before the type checks, so a success or error result also switches loading off
        // before any dialog appears.
        DialogHelper.setLoading(newCardFragment, loading);
        if (value instanceof SuccessResult) {
            PaymentMethod paymentMethod = (PaymentMethod) value.data;
            // A null payment method sends null meta to the dialog instead of failing.
            Boolean dialogHelper = DialogHelper.showConfirmDialog(newCardFragment, paymentMethod != null ? paymentMethod.getMeta() : null);

            // A null reply ends the handling with the screen still open.
            if (dialogHelper == null) {
                return Unit.INSTANCE;
            }

            dialogHelper.booleanValue();
            // Any non-null reply, true or false, leaves the screen.
            NavHostFragment.findNavController(newCardFragment).navigateUp();
        } else if (value instanceof ErrorResult) {
            // A refused or failed request: the error dialog says so and the screen stays.
            DialogHelper.handleMeta(newCardFragment, null);
        }

        // Loading results, and any other Result type, stop after the loading change.
        return Unit.INSTANCE;
    }
}
