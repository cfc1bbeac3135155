/*
 * Reacts to one Result with province data by reloading. When it is a SuccessResult and checkMeta
 * returns null for its meta, it launches ProvincesLoader on the fragment's view model scope. It
 * follows the same create/invoke pattern as ProvinceLoadCoroutine: each call makes a new instance
 * holding the Result and runs it at once without suspending. Other result kinds do nothing here.
 */
package app.provinces2;

import app.utils.CommonUtils;

import kotlin.Unit;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.postal_area.selected_provinces.SelectedProvincesFragment;
import ir.lanrodor.core.model.remote.sales_menu.province.ProvinceData;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import util.result.Result;
import util.result.SuccessResult;

import v4.DialogHelper;

import androidx.lifecycle.ViewModelKt;

public final class ProvinceRetryCoroutine extends SuspendLambda implements Function2 {
    public Object result;
    public final SelectedProvincesFragment fragment;

    public ProvinceRetryCoroutine(SelectedProvincesFragment selectedProvincesFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = selectedProvincesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProvinceRetryCoroutine provinceRetryCoroutine = new ProvinceRetryCoroutine(this.fragment, continuation);
        provinceRetryCoroutine.result = obj;
        return provinceRetryCoroutine;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ProvinceRetryCoroutine provinceRetryCoroutine = (ProvinceRetryCoroutine) create((Result) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend's return value is discarded and Unit is returned directly.
        provinceRetryCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons level = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(obj);
        Result result = (Result) this.result;
        // The test is the reverse of the one in ProvinceLoadCoroutine: here the reload happens
        // only when checkMeta returns null. Null data passes null meta.
        if ((result instanceof SuccessResult) && DialogHelper.checkMeta(this.fragment, ((ProvinceData) result.data) != null ? ((ProvinceData) result.data).getMeta() : null) == null) {
            int i = SelectedProvincesFragment.INITIAL_SELECTION;
            SelectedProvincesFragment selectedProvincesFragment = this.fragment;
            SelectedProvincesViewModel viewModel = selectedProvincesFragment.getViewModel();
            // getClass() throws a NullPointerException if the view model is null, before anything
            // is launched.
            viewModel.getClass();
            // launch does not wait, so invokeSuspend returns Unit as soon as the loader is
            // scheduled.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProvincesLoader(viewModel, null));
        }
        return Unit.INSTANCE;
    }
}
