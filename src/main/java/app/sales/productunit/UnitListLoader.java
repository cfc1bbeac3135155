/*
 * Applies each loaded result of product units to the dialog's list adapter. invoke builds a fresh
 * instance holding the incoming Result through create and runs invokeSuspend on it, which finishes
 * without suspending. Only a SuccessResult with a non-null unit list reaches the adapter; loading
 * and other results leave the list unchanged. The response meta goes through
 * DialogHelper.handleMeta first, and the list is replaced only when that call returns a non-null
 * Boolean.
 */
package app.sales.productunit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.products.add_new_product.select_unit.SelectProductUnitDialog;
import ir.lanrodor.core.model.remote.genral.Meta;
import ir.lanrodor.core.model.remote.sales_menu.product_unit.ProductUnit;
import ir.lanrodor.core.model.remote.sales_menu.product_unit.ProductUnitData;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import util.result.Result;
import util.result.SuccessResult;
import v4.DialogHelper;

public final class UnitListLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SelectProductUnitDialog dialog;
    /**
     * The Result being handled, set by create before invokeSuspend runs and cast back there.
     */
    public Object result;

    public UnitListLoader(SelectProductUnitDialog container, Continuation continuation) {
        super(2, continuation);
        this.dialog = container;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        UnitListLoader loader = new UnitListLoader(this.dialog, completion);
        loader.result = value;
        return loader;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((UnitListLoader) this.create((Result) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure; invoke passes Unit, so this matters only
        // when the coroutine is resumed another way.
        ResultKt.throwOnFailure(outcome);
        Result result = (Result) this.result;
        if (result instanceof SuccessResult) {
            ProductUnitData data = (ProductUnitData) result.data;
            List<ProductUnit> units = data != null ? data.getData() : null;
            if (units != null) {
                Meta meta = ((ProductUnitData) result.data) != null ? ((ProductUnitData) result.data).getMeta() : null;
                SelectProductUnitDialog container = this.dialog;
                Boolean handled = DialogHelper.handleMeta(container, meta);
                // The Boolean's value is read but decides nothing; only its being non-null lets
                // the update through.
                if (handled != null) {
                    handled.booleanValue();
                    ProductUnitAdapter adapter = container.adapter;
                    if (adapter != null) {
                        // The units are copied before adapter.units is cleared, so the new
                        // contents survive even if both lists were the same object; a null adapter
                        // skips the update entirely.
                        List list = CollectionsKt.toList((Iterable) units);
                        ArrayList units1 = adapter.units;
                        units1.clear();
                        units1.addAll((Collection) list);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
