/*
 * Collects the results of loading a payment gateway for SavePaymentGatewayFragment. create binds
 * each emitted Result to a fresh collector, invoke runs it right away, and invokeSuspend updates
 * the fragment without suspending. On a success whose meta DialogHelper.handleMeta accepts, the
 * API-key field is filled from the first gateway entry.
 */
package app.sales.click;

import android.widget.EditText;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.payment_methods.save_payment_gateway.SavePaymentGatewayFragment;
import ir.lanrodor.core.model.remote.sales_menu.payment_method.PaymentMethod;
import ir.lanrodor.core.model.remote.sales_menu.payment_method.PaymentMethodData;

import java.util.List;

import failures.Failures;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import util.result.LoadingResult;
import util.result.Result;
import util.result.SuccessResult;

import v4.DialogHelper;

import ir.lanrodor.businessrobotandroid.databinding.FragmentPayWithIdPayBinding;

import kotlin.jvm.internal.Intrinsics;

public final class GetGatewayResultCollector extends SuspendLambda implements Function2 {
    public Object L$0;

    public final SavePaymentGatewayFragment this$0;

    public GetGatewayResultCollector(SavePaymentGatewayFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The emitted Result is kept in L$0 of the new instance, where invokeSuspend reads it.
        var collector = new GetGatewayResultCollector(this.this$0, continuation);
        collector.L$0 = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        return ((GetGatewayResultCollector) create((Result) result, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Failures.throwOnFailure(obj);
        Result obj2 = (Result) this.L$0;
        // The loading indicator is on only for a LoadingResult; a success or any other result
        // turns it off.
        DialogHelper.showLoading(this.this$0, obj2 instanceof LoadingResult);
        if (obj2 instanceof SuccessResult) {
            PaymentMethod paymentMethod = (PaymentMethod) obj2.value;
            // The field is touched only when handleMeta returns non-null; a null PaymentMethod
            // passes a null meta.
            if (DialogHelper.handleMeta(this.this$0, paymentMethod != null ? paymentMethod.getMeta() : null) != null) {
                FragmentPayWithIdPayBinding binding = this.this$0.binding;
                // Throws NullPointerException if the fragment's binding is null at the time the
                // result arrives.
                Intrinsics.checkNotNull(binding);
                EditText editText = (EditText) binding.edtIdPayApiKey;
                PaymentMethodData paymentMethodData = null;
                PaymentMethod paymentMethod2 = (PaymentMethod) obj2.value;
                List<PaymentMethodData> data;
                // A null method, a null list or an empty list all leave paymentMethodData null, so
                // the field gets null text and is cleared.
                if (paymentMethod2 != null && (data = paymentMethod2.getData()) != null) {
                    paymentMethodData = (PaymentMethodData) CollectionsKt.firstOrNull(data);
                }
                editText.setText(paymentMethodData != null ? paymentMethodData.getApiKey() : null);
            }
        }
        return Unit.INSTANCE;
    }
}
