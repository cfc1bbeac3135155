/*
 * Collects the results of saving a payment gateway for SavePaymentGatewayFragment. create binds
 * each emitted Result to a fresh collector and invoke runs it at once. The loading indicator
 * follows LoadingResult. On a success whose meta DialogHelper.handleMeta accepts, the screen pops
 * off the back stack, any earlier toast is cancelled, and a new toast shows the server's meta
 * message.
 */
package app.sales.click;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;

import androidx.navigation.fragment.NavHostFragment;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.payment_methods.save_payment_gateway.SavePaymentGatewayFragment;
import ir.lanrodor.core.model.remote.genral.Meta;
import ir.lanrodor.core.model.remote.sales_menu.payment_method.PaymentMethod;

import app.ui.toast.ToastBase;

import failures.Failures;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import toast.MenuReplyKind;

import util.result.LoadingResult;
import util.result.Result;
import util.result.SuccessResult;

import v4.DialogHelper;

public final class SaveGatewayResultCollector extends SuspendLambda implements Function2 {
    public Object L$0;

    public final SavePaymentGatewayFragment this$0;

    public SaveGatewayResultCollector(SavePaymentGatewayFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        var collector = new SaveGatewayResultCollector(this.this$0, continuation);
        collector.L$0 = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        return ((SaveGatewayResultCollector) create((Result) result, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Failures.throwOnFailure(obj);
        Result obj2 = (Result) this.L$0;
        // Any result that is not a LoadingResult, including a success, turns the loading indicator
        // off.
        DialogHelper.showLoading(this.this$0, obj2 instanceof LoadingResult);
        if (obj2 instanceof SuccessResult) {
            PaymentMethod paymentMethod = (PaymentMethod) obj2.value;
            // Navigation and the toast happen only when handleMeta returns non-null for the meta,
            // which is null if the method is null.
            if (DialogHelper.handleMeta(this.this$0, paymentMethod != null ? paymentMethod.getMeta() : null) != null) {
                NavHostFragment.findNavController(this.this$0).popBackStack();
                Toast toast = this.this$0.toast;
                // Cancelling the previous toast keeps repeated saves from stacking messages.
                if (toast != null) {
                    toast.cancel();
                }
                int duration = ToastBase.DURATION_SHORT;
                SavePaymentGatewayFragment savePaymentGatewayFragment = this.this$0;
                Context requireContext = savePaymentGatewayFragment.requireContext();
                PaymentMethod paymentMethod2 = (PaymentMethod) obj2.value;
                Meta meta;
                // The text is the meta message, or null when the method or its meta is missing.
                // The new toast is stored on the fragment so the next success can cancel it.
                savePaymentGatewayFragment.toast = MenuReplyKind.makeToast(requireContext, (paymentMethod2 == null || (meta = paymentMethod2.getMeta()) == null) ? null : meta.getMessage(), 1, 24);
            }
        }
        return Unit.INSTANCE;
    }
}
