/*
 * Coroutine body that runs once for each Result carrying a PaymentMethod response. create stores
 * the emitted value in a new instance, and invoke runs it at once without suspending. It sends the
 * response meta to DialogHelper.checkMeta and does nothing more if that returns null. Otherwise it
 * sets the fragment's loading indicator from the result type. On success it replaces any current
 * toast with one showing the response message, then reloads the shop's cards.
 */
package app.viewmodel.factory;

import android.content.Context;
import android.widget.Toast;

import app.ui.toast.ToastBase;
import app.utils.CommonUtils;
import v4.DialogHelper;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import toasts.ToastMaker;
import util.result.LoadingResult;
import util.result.Result;
import util.result.SuccessResult;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.payment_methods.pay_with_credit_card.PayWithCreditCardFragment;
import ir.lanrodor.core.model.remote.genral.Meta;
import ir.lanrodor.core.model.remote.sales_menu.payment_method.PaymentMethod;

public final class PaymentMethodErrorHandler extends SuspendLambda implements Function2 {
    public final PayWithCreditCardFragment fragment;
    /**
     * The Result handed to create. It is read once in invokeSuspend.
     */
    public Object result;

    public PaymentMethodErrorHandler(PayWithCreditCardFragment payWithCreditCardFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = payWithCreditCardFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance is made for each emitted value, so runs share no state beyond the
        // fragment.
        PaymentMethodErrorHandler paymentMethodErrorHandler = new PaymentMethodErrorHandler(this.fragment, continuation);
        paymentMethodErrorHandler.result = obj;
        return paymentMethodErrorHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PaymentMethodErrorHandler) create((Result) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj carries a failure. This body has no suspension points, so it only sees
        // the initial Unit.
        CommonUtils.throwOnFailure(obj);
        Result result = (Result) this.result;
        PaymentMethod paymentMethod = (PaymentMethod) result.data;
        // meta is null when the result carries no PaymentMethod, and checkMeta receives that null.
        Meta meta = paymentMethod != null ? paymentMethod.getMeta() : null;
        PayWithCreditCardFragment payWithCreditCardFragment = this.fragment;
        Boolean metaResult = DialogHelper.checkMeta(payWithCreditCardFragment, meta);
        Unit unit = Unit.INSTANCE;
        if (metaResult != null) {
            metaResult.booleanValue();
            // The indicator is shown only for a LoadingResult. Success and any other result type
            // hide it.
            DialogHelper.setLoading(payWithCreditCardFragment, result instanceof LoadingResult);
            if (result instanceof SuccessResult) {
                Toast toast2 = payWithCreditCardFragment.toast;
                // Cancelling the previous toast first stops quick successive results from queueing
                // toasts.
                if (toast2 != null) {
                    toast2.cancel();
                }
                int toastDuration = ToastBase.DURATION_SHORT;
                Context requireContext = payWithCreditCardFragment.requireContext();
                PaymentMethod paymentMethod2 = (PaymentMethod) result.data;
                String message = null;
                if (paymentMethod2 != null) {
                    Meta meta2 = paymentMethod2.getMeta();
                    if (meta2 != null) {
                        // The message stays null when the response has no data or no meta, and
                        // null is passed to ToastMaker.
                        message = meta2.getMessage();
                    }
                }
                Toast b = ToastMaker.create(requireContext, message, 1, 24);
                payWithCreditCardFragment.toast = b;
                b.show();
                // Reload the saved cards of the current shop.
                payWithCreditCardFragment.getViewModel().loadCards(payWithCreditCardFragment.getArgs().shopId);
            }
        }
        return unit;
    }
}
