/*
 * Coroutine body that updates the pay-with-credit-card screen for each Result of saved cards. Only
 * a SuccessResult is handled, so loading and other results change nothing. Once
 * DialogHelper.checkMeta returns a non-null value, an empty card list shows the empty layout and
 * hides the list views. A non-empty list shows the list views, sorts the cards and replaces the
 * adapter's items. create stores each emitted result in a new instance, and invoke runs it at
 * once.
 */
package app.viewmodel.factory;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.utils.CommonUtils;
import v4.DialogHelper;

import ir.lanrodor.businessrobotandroid.databinding.FragmentPayWithCreditCardBinding;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sorting.ModeComparator;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import util.result.Result;
import util.result.SuccessResult;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.payment_methods.pay_with_credit_card.PayWithCreditCardFragment;
import ir.lanrodor.core.model.remote.genral.Meta;
import ir.lanrodor.core.model.remote.sales_menu.payment_method.PaymentMethod;
import ir.lanrodor.core.model.remote.sales_menu.payment_method.PaymentMethodData;

import java.util.ArrayList;
import java.util.List;

public final class PaymentMethodsCollector extends SuspendLambda implements Function2 {
    public final PayWithCreditCardFragment fragment;
    /**
     * The Result handed to create. It is read once in invokeSuspend.
     */
    public Object result;

    public PaymentMethodsCollector(PayWithCreditCardFragment payWithCreditCardFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = payWithCreditCardFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PaymentMethodsCollector paymentMethodsCollector = new PaymentMethodsCollector(this.fragment, continuation);
        paymentMethodsCollector.result = obj;
        return paymentMethodsCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PaymentMethodsCollector) create((Result) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        Result result = (Result) this.result;
        // Results other than SuccessResult skip everything below, so the views keep whatever a
        // previous emission set.
        boolean z = result instanceof SuccessResult;
        Unit unit = Unit.INSTANCE;
        if (z) {
            PaymentMethod paymentMethod = (PaymentMethod) result.data;
            Meta meta = paymentMethod != null ? paymentMethod.getMeta() : null;
            PayWithCreditCardFragment payWithCreditCardFragment = this.fragment;
            // A null return ends the run, leaving the views and the adapter unchanged.
            Boolean metaResult = DialogHelper.checkMeta(payWithCreditCardFragment, meta);
            if (metaResult != null) {
                metaResult.booleanValue();
                PaymentMethod paymentMethod2 = (PaymentMethod) result.data;
                if (paymentMethod2 != null) {
                    List<PaymentMethodData> data = paymentMethod2.getData();
                    // A null PaymentMethod or a null list also leaves the screen as it was. Only a
                    // non-null list, empty or not, changes the visibility.
                    if (data != null) {
                        if (data.isEmpty()) {
                            // The binding must be non-null, and checkNotNull throws if it is not.
                            // This path therefore needs the fragment's view to exist when a result
                            // arrives.
                            FragmentPayWithCreditCardBinding mapBinding = payWithCreditCardFragment.binding;
                            Intrinsics.checkNotNull(mapBinding);
                            ((LinearLayout) mapBinding.emptyLayout).setVisibility(View.VISIBLE);
                            FragmentPayWithCreditCardBinding mapBinding2 = payWithCreditCardFragment.binding;
                            // On the empty path the adapter's items are left as they were. Old
                            // rows stay in the adapter but are hidden with rvCards.
                            Intrinsics.checkNotNull(mapBinding2);
                            ((RecyclerView) mapBinding2.rvCards).setVisibility(View.GONE);
                            FragmentPayWithCreditCardBinding mapBinding3 = payWithCreditCardFragment.binding;
                            Intrinsics.checkNotNull(mapBinding3);
                            ((LinearLayout) mapBinding3.cardsLayout).setVisibility(View.GONE);
                        } else {
                            FragmentPayWithCreditCardBinding mapBinding4 = payWithCreditCardFragment.binding;
                            Intrinsics.checkNotNull(mapBinding4);
                            ((LinearLayout) mapBinding4.emptyLayout).setVisibility(View.GONE);
                            FragmentPayWithCreditCardBinding mapBinding5 = payWithCreditCardFragment.binding;
                            Intrinsics.checkNotNull(mapBinding5);
                            ((RecyclerView) mapBinding5.rvCards).setVisibility(View.VISIBLE);
                            FragmentPayWithCreditCardBinding mapBinding6 = payWithCreditCardFragment.binding;
                            Intrinsics.checkNotNull(mapBinding6);
                            ((LinearLayout) mapBinding6.cardsLayout).setVisibility(View.VISIBLE);
                            // If the fragment has no adapter yet, the list views are still made
                            // visible but no rows are filled.
                            CreditCardAdapter creditCardAdapter = payWithCreditCardFragment.adapter;
                            if (creditCardAdapter != null) {
                                // sortedWith returns a new sorted list and does not change data
                                // itself.
                                List list = CollectionsKt.sortedWith(data, new ModeComparator(10));
                                ArrayList arrayList = creditCardAdapter.items;
                                // Clearing before adding replaces the contents rather than
                                // appending. For example, three cards leave items at size 3 and
                                // getItemCount at 3.
                                arrayList.clear();
                                arrayList.addAll(list);
                                // Every row is rebound, because the list is replaced without any
                                // per-item change notifications.
                                creditCardAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        }
        return unit;
    }
}
