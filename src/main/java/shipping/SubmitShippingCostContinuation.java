/*
 * Suspend lambda that reacts to the result of the shipping-cost update on SetFixedPriceFragment.
 * create binds the incoming Result to a fresh instance, and invoke runs it. invokeSuspend acts
 * only on a SuccessResult: when DialogHelper.checkMeta returns non-null, it shows the meta message
 * and navigates up. Any other result, or a null from checkMeta, returns Unit with nothing shown.
 */
package shipping;

import android.content.Context;


import kotlin.Unit;

import androidx.navigation.fragment.NavHostFragment;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.shipping_cost.set_fixed_price.SetFixedPriceFragment;
import ir.lanrodor.core.model.remote.genral.Meta;
import ir.lanrodor.core.model.remote.sales_menu.shipping_cost.ShippingCostData;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import toast.MenuReplyKind;

import util.result.Result;
import util.result.SuccessResult;

import v4.DialogHelper;

// Handles the result of updating the shipping cost: shows the returned message and navigates back.
public final class SubmitShippingCostContinuation extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final SetFixedPriceFragment fragment;

    public SubmitShippingCostContinuation(final SetFixedPriceFragment fragment, final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // A new instance per call keeps the bound Result separate for each emission while sharing
        // the same fragment.
        final SubmitShippingCostContinuation submitShippingCostContinuation = new SubmitShippingCostContinuation(this.fragment, completion);
        submitShippingCostContinuation.value = value;
        return submitShippingCostContinuation;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // The first argument must be a Result, or the cast throws ClassCastException.
        return ((SubmitShippingCostContinuation)this.create((Result)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // This only throws when o is a failure; invoke always passes Unit.INSTANCE.
        kotlin.ResultKt.throwOnFailure(o);
        final Result result = (Result) value;
        final Unit unit = Unit.INSTANCE;
        if (result instanceof SuccessResult) {
            // Data may be null, in which case meta is null too, and checkMeta decides whether to
            // continue.
            final ShippingCostData data = (ShippingCostData) result.data;
            String message = null;
            final Meta meta = (data != null) ? data.getMeta() : null;
            final SetFixedPriceFragment fragment = this.fragment;
            // A null from checkMeta ends the handling with no message and no navigation.
            if (DialogHelper.checkMeta(fragment, meta) == null) {
                return unit;
            }
            final Context context = fragment.requireContext();
            // The message is read again from result.data; a missing data or meta leaves it null,
            // and makeText still receives it.
            final ShippingCostData updatedData = (ShippingCostData) result.data;
            if (updatedData != null) {
                final Meta updatedMeta = updatedData.getMeta();
                if (updatedMeta != null) {
                    message = updatedMeta.getMessage();
                }
            }
            // The context is taken before navigating, and the message is shown before navigateUp
            // leaves the screen.
            MenuReplyKind.makeText(context, message, 0, 28).show();
            NavHostFragment.findNavController(fragment).navigateUp();
        }
        return unit;
    }
}
