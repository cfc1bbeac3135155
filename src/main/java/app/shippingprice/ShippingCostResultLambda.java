/*
 * Handles one result of a shipping-cost update for SetPriceRangeFragment as a two-argument
 * coroutine lambda. invoke builds a fresh copy through create, storing the result in data, and
 * runs invokeSuspend, which never suspends and always returns Unit. On a SuccessResult it lets
 * DialogHelper.handleMeta inspect the response meta and, unless that yields null, shows the meta
 * message as a toast and navigates up; an ErrorResult or any other Result leads to no action.
 */
package app.shippingprice;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.ui.toast.ToastBase;
import app.utils.CommonUtils;

import kotlin.coroutines.Continuation;

import v4.DialogHelper;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function2;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.shipping_cost.set_price_range.SetPriceRangeFragment;
import ir.lanrodor.core.model.remote.genral.Meta;
import ir.lanrodor.core.model.remote.sales_menu.shipping_cost.ShippingCostData;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import toast.MenuReplyKind;

import util.result.ErrorResult;
import util.result.Result;
import util.result.SuccessResult;

public final class ShippingCostResultLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object data;

    public final SetPriceRangeFragment fragment;

    public ShippingCostResultLambda(final SetPriceRangeFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per call keeps each result in its own data field instead of sharing one
        // lambda's state.
        ShippingCostResultLambda lambda = new ShippingCostResultLambda(this.fragment, completion);
        lambda.data = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object result, Object completion) {
        return ((ShippingCostResultLambda) create(result, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // On success, shows the server message and navigates back.
    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure($result);
        // A value that is not a Result throws ClassCastException here.
        Result data = (Result) this.data;
        if (data instanceof SuccessResult) {
            ShippingCostData shippingCostData = (ShippingCostData) data.value;
            Meta meta = shippingCostData != null ? shippingCostData.getMeta() : null;
            final Fragment fragment = this.fragment;
            Boolean aBoolean = DialogHelper.handleMeta(fragment, meta);
            // A null from handleMeta ends the handler with no toast and no navigation; true and
            // false both continue to the same steps.
            if (aBoolean == null) {
                return Unit.INSTANCE;
            }
            boolean it = aBoolean.booleanValue();
            Context requireContext = fragment.requireContext();
            ShippingCostData costData = (ShippingCostData) data.value;
            Meta costMeta = costData != null ? costData.getMeta() : null;
            // The message is null when the response or its meta is missing, and it is still passed
            // to makeToast.
            String message = costMeta != null ? costMeta.getMessage() : null;
            MenuReplyKind.makeToast(requireContext, message, 0, 24)
                    .show();

            NavHostFragment.findNavController(fragment).navigateUp();

        } else if (data instanceof ErrorResult) {
        }
        return Unit.INSTANCE;
    }

}
