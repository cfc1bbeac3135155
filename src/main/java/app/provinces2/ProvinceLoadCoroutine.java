/*
 * Handles one Result carrying province data for the selected-provinces screen. create makes a
 * fresh instance bound to the same fragment and stores the incoming Result on it, and invoke does
 * that and runs invokeSuspend straight away. invokeSuspend never suspends and always returns Unit.
 * On a success that passes checkMeta, only provinces whose isSelected is true are rendered; on
 * ErrorResult its message is shown; any other Result kind does nothing.
 */
package app.provinces2;

import app.utils.CommonUtils;

import kotlin.Unit;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.postal_area.selected_provinces.SelectedProvincesFragment;
import ir.lanrodor.core.model.remote.sales_menu.province.Province;
import ir.lanrodor.core.model.remote.sales_menu.province.ProvinceData;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import util.result.ErrorResult;
import util.result.Result;
import util.result.SuccessResult;

import v4.DialogHelper;

public final class ProvinceLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Result this instance handles, set by create.
     */
    public Object result;
    public final SelectedProvincesFragment fragment;

    public ProvinceLoadCoroutine(SelectedProvincesFragment selectedProvincesFragment, Continuation continuation) {
        // Arity 2 matches invoke(result, continuation).
        super(2, continuation);
        this.fragment = selectedProvincesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProvinceLoadCoroutine provinceLoadCoroutine = new ProvinceLoadCoroutine(this.fragment, continuation);
        // The Result is kept on the new instance, not on the one create is called on, so each
        // invocation works on its own value.
        provinceLoadCoroutine.result = obj;
        return provinceLoadCoroutine;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ProvinceLoadCoroutine) create((Result) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons level = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through rethrowFailure before the stored Result is read.
        CommonUtils.rethrowFailure(obj);
        Result result = (Result) this.result;
        boolean z = result instanceof SuccessResult;
        Unit unit = Unit.INSTANCE;
        SelectedProvincesFragment selectedProvincesFragment = this.fragment;
        if (z) {
            ProvinceData provinceData = (ProvinceData) result.data;
            // The list is rendered only when checkMeta returns non-null; a null return ends the
            // call with nothing rendered. Missing ProvinceData passes null meta to checkMeta.
            if (DialogHelper.checkMeta(selectedProvincesFragment, provinceData != null ? provinceData.getMeta() : null) != null) {
                ProvinceData provinceData2 = (ProvinceData) result.data;
                if (provinceData2 != null) {
                    List<Province> data = provinceData2.getData();
                    if (data != null) {
                        Iterable iterable = (Iterable) data;
                        ArrayList destination = new ArrayList();
                        for (Object obj2 : iterable) {
                            // Filtering keeps the source order: provinces [A selected, B not, C
                            // selected] render as [A, C], and an all-unselected list renders an
                            // empty list.
                            if (((Province) obj2).isSelected()) {
                                destination.add(obj2);
                            }
                        }
                        int i = SelectedProvincesFragment.INITIAL_SELECTION;
                        selectedProvincesFragment.renderProvinces(destination);
                    }
                }
            }
        } else if (result instanceof ErrorResult) {
            DialogHelper.showError$default(selectedProvincesFragment, null, ((ErrorResult) result).message, 1);
        }
        return unit;
    }
}
