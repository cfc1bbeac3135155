/*
 * A coroutine step that takes one Result of the shipping cost fetch and updates
 * SetShippingCostTypeFragment. create makes a fresh instance for the same fragment and stores the
 * incoming value in data. invoke chains create and invokeSuspend, which reads data. The loading
 * indicator follows whether the result is a LoadingResult. A success that passes handleMeta either
 * stores a placeholder cost or stores the fetched cost and ticks its radio button, and then sets
 * up the radio listeners. An error result only clears the loading state.
 */
package app.shipping;

import android.view.View;
import android.widget.RadioButton;

import ir.lanrodor.businessrobotandroid.databinding.FragmentSetShippingCostTypeBinding;

import v4.DialogHelper;

import kotlin.Unit;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.shipping_cost.select_shipping_cost_type.SetShippingCostTypeFragment;
import ir.lanrodor.core.enums.ShippingCostType;
import ir.lanrodor.core.model.remote.sales_menu.shipping_cost.ShippingCost;
import ir.lanrodor.core.model.remote.sales_menu.shipping_cost.ShippingCostData;

import util.result.ErrorResult;
import util.result.LoadingResult;
import util.result.Result;
import util.result.SuccessResult;

// Handles the loaded shipping cost and preselects the radio button of its type
public final class ShippingCostFetchContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The Result for this run, set by create before invokeSuspend reads it.
     */
    public Object data;
    public final SetShippingCostTypeFragment fragment;

    public ShippingCostFetchContinuation(SetShippingCostTypeFragment setShippingCostTypeFragment, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches Function2: the emitted value and the continuation.
        super(2, continuation);
        this.fragment = setShippingCostTypeFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ShippingCostFetchContinuation shippingCostFetchContinuation = new ShippingCostFetchContinuation(this.fragment, continuation);
        shippingCostFetchContinuation.data = obj;
        return shippingCostFetchContinuation;
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        return ((ShippingCostFetchContinuation) create(result, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before data is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        Result result = (Result) this.data;
        SetShippingCostTypeFragment setShippingCostTypeFragment = this.fragment;
        // Any non-loading result, success or error, hides the indicator.
        DialogHelper.setLoading(setShippingCostTypeFragment, result instanceof LoadingResult);
        if (result instanceof SuccessResult) {
            ShippingCostData shippingCostData = (ShippingCostData) result.value;
            // Only whether handleMeta returns null matters. A null return stops all further
            // handling, including the listener setup.
            Boolean boolHandleMeta = DialogHelper.handleMeta(setShippingCostTypeFragment, shippingCostData != null ? shippingCostData.getMeta() : null);
            if (boolHandleMeta != null) {
                boolHandleMeta.booleanValue();
                ShippingCostData shippingCostData2 = (ShippingCostData) result.value;
                // When the server holds no cost for the shop, a placeholder is stored with the
                // shop's id and type -1, so that listeners reading shippingCost find a value.
                if ((shippingCostData2 != null ? shippingCostData2.getData() : null) == null) {
                    int id = setShippingCostTypeFragment.getSelectTypeViewModel().shopInfo.getId();
                    setShippingCostTypeFragment.shippingCost = new ShippingCost(null, null, null, null, null, id, -1);
                    SetShippingCostTypeFragment.setupRadioListeners(setShippingCostTypeFragment);
                    return Unit.INSTANCE;
                }
                if (shippingCostData2 != null) {
                    ShippingCost data = shippingCostData2.getData();
                    if (data != null) {
                        setShippingCostTypeFragment.shippingCost = data;
                        int type = data.getType();
                        FragmentSetShippingCostTypeBinding binding;
                        View selected;
                        // Maps the stored type to its radio button. Any type that matches none of
                        // the four, such as -1, falls back to the fixed price button.
                        if (type == ShippingCostType.FixedPrice.getType()) {
                            binding = setShippingCostTypeFragment.binding;
                            // checkNotNull throws if the fragment's binding is null, for example
                            // when the view is gone.
                            kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                            selected = binding.rbFixedPrice;
                        } else if (type == ShippingCostType.PriceRange.getType()) {
                            binding = setShippingCostTypeFragment.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                            selected = binding.rbPriceRange;
                        } else if (type == ShippingCostType.PostalService.getType()) {
                            binding = setShippingCostTypeFragment.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                            selected = binding.rbPostalService;
                        } else if (type == ShippingCostType.OnDeliveryPayment.getType()) {
                            binding = setShippingCostTypeFragment.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                            selected = binding.rbPaymentOnDelivery;
                        } else {
                            binding = setShippingCostTypeFragment.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                            selected = binding.rbFixedPrice;
                        }
                        // Passes false here; ShippingCostTypeCheckListener passes true when the
                        // shop is inactive.
                        setShippingCostTypeFragment.updateSelection(((RadioButton) selected).getId(), false);
                        SetShippingCostTypeFragment.setupRadioListeners(setShippingCostTypeFragment);
                        return Unit.INSTANCE;
                    }
                }
                SetShippingCostTypeFragment.setupRadioListeners(setShippingCostTypeFragment);
            }
        } else if (result instanceof ErrorResult) {
        }
        return Unit.INSTANCE;
    }
}
