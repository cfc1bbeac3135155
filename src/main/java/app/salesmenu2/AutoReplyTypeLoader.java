/*
 * Records the shop's active auto-reply type on the sales menu fragment each time a loaded result
 * is delivered. invoke makes a fresh copy through create, which stores the incoming ResultState in
 * value, then runs that copy's invokeSuspend with Unit and returns Unit. Only a LoadedState
 * changes anything: its data is cast to ActiveAutoReply and its active type is written to the
 * fragment's propertiesValue, which ShopInfoStatusHandler later compares with DISABLE.
 */
package app.salesmenu2;

import app.utils.CommonUtils;

import kotlin.Unit;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.home.SalesMenuHomeFragment;
import ir.lanrodor.core.model.ActiveAutoReply;
import ir.lanrodor.core.model.PropertiesValue;

import result.LoadedState;
import result.ResultState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class AutoReplyTypeLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SalesMenuHomeFragment fragment;

    /**
     * State handed in through create; invokeSuspend reads it once.
     */
    public Object value;

    public AutoReplyTypeLoader(SalesMenuHomeFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AutoReplyTypeLoader autoReplyTypeLoader = new AutoReplyTypeLoader(this.fragment, completion);
        autoReplyTypeLoader.value = value;
        return autoReplyTypeLoader;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        AutoReplyTypeLoader create = (AutoReplyTypeLoader) create((ResultState) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(result);
        ResultState resultState = (ResultState) this.value;
        boolean z = resultState instanceof LoadedState;
        Unit unit = Unit.INSTANCE;
        // Any other state leaves propertiesValue untouched; a LoadedState whose data is not an
        // ActiveAutoReply fails the cast.
        if (z) {
            PropertiesValue type = ((ActiveAutoReply) ((LoadedState) resultState).data).getActiveType();
            SalesMenuHomeFragment salesMenuHomeFragment = this.fragment;
            salesMenuHomeFragment.propertiesValue = type;
        }
        return unit;
    }
}
