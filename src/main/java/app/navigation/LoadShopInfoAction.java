/*
 * A coroutine step that takes a shop-info Result and, on success, copies the loaded data onto the
 * settings fragment. create builds a fresh instance bound to the same fragment that holds the
 * incoming Result, and invoke runs that instance once and returns Unit. Results that are not a
 * success leave the fragment's field as it was.
 */
package app.navigation;

import kotlin.Unit;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.settings.SalesMenuSettingsFragment;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfo;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import util.result.Result;
import util.result.SuccessResult;

/**
 * Stores the loaded shop info on the settings fragment when the result is a success.
 */
public final class LoadShopInfoAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This is the Result handed to create, and invokeSuspend reads it back.
     */
    public Object result;
    public final SalesMenuSettingsFragment fragment;

    public LoadShopInfoAction(SalesMenuSettingsFragment salesMenuSettingsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = salesMenuSettingsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadShopInfoAction loadShopInfoAction = new LoadShopInfoAction(this.fragment, continuation);
        loadShopInfoAction.result = obj;
        return loadShopInfoAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call works on a new instance, so one lambda object can take many results without
        // them overwriting each other's result field.
        LoadShopInfoAction loadShopInfoAction = (LoadShopInfoAction) create((Result) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadShopInfoAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine resumed with a failure, this rethrows it before the stored Result is
        // read.
        kotlin.ResultKt.throwOnFailure(obj);
        Result result = (Result) this.result;
        if (result instanceof SuccessResult) {
            ShopInfo shopInfo = (ShopInfo) result.value;
            // A success whose value is null sets shopInfo to null rather than keeping the earlier
            // data.
            this.fragment.shopInfo = shopInfo != null ? shopInfo.getData() : null;
        }
        return Unit.INSTANCE;
    }
}
