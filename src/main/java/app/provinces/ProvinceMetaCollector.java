/*
 * A coroutine step that collects Result values for the province selection screen. A SuccessResult
 * passes the meta from its ProvinceData to DialogHelper.checkMeta: a null answer keeps the screen
 * open, and a non-null answer, whether true or false, navigates up. An ErrorResult shows an error
 * dialog with its message. Any other Result does nothing. create stores each emitted value in a
 * fresh instance, and invoke runs it once.
 */
package app.provinces;

import kotlin.Unit;

import androidx.navigation.fragment.NavHostFragment;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.postal_area.select_provinces.SelectProvincesFragment;
import ir.lanrodor.core.model.remote.genral.Meta;
import ir.lanrodor.core.model.remote.sales_menu.province.ProvinceData;

import v4.DialogHelper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import util.result.ErrorResult;
import util.result.Result;
import util.result.SuccessResult;

import app.utils.CommonUtils;

/**
 * Each emission gets its own instance through create, so state holds exactly one Result per run.
 */
public final class ProvinceMetaCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectProvincesFragment fragment;
    /**
     * Holds the emitted Result. It is set only by create.
     */
    public Object state;

    public ProvinceMetaCollector(SelectProvincesFragment selectProvincesFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = selectProvincesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProvinceMetaCollector provinceMetaCollector = new ProvinceMetaCollector(this.fragment, continuation);
        provinceMetaCollector.state = obj;
        return provinceMetaCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns what invokeSuspend returns, which is Unit on every path.
        return ((ProvinceMetaCollector) create((Result) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(obj);
        Result result = (Result) this.state;
        boolean z = result instanceof SuccessResult;
        Unit unit = Unit.INSTANCE;
        SelectProvincesFragment selectProvincesFragment = this.fragment;
        // Stays null when the success carries no ProvinceData, in which case checkMeta receives
        // null.
        Meta meta = null;
        if (z) {
            ProvinceData provinceData = (ProvinceData) result.data;
            Boolean checkMeta = DialogHelper.checkMeta(selectProvincesFragment, provinceData != null ? provinceData.getMeta() : meta);
            // A null answer from checkMeta ends the step with the screen left open.
            if (checkMeta == null) {
                return unit;
            }
            // The Boolean's value is never branched on, so true and false both lead to the
            // navigateUp below.
            checkMeta.booleanValue();
            NavHostFragment.findNavController(selectProvincesFragment).navigateUp();
        } else if (result instanceof ErrorResult) {
            // The fragment stays on screen under the dialog. The null and 1 are passed through as
            // they are.
            DialogHelper.showErrorDialog(selectProvincesFragment, null, ((ErrorResult) result).message, 1);
        }
        return unit;
    }
}
