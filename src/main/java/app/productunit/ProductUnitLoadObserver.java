/*
 * Applies product unit load results to ProductUnitFragment. Each emitted Result goes through
 * create, which makes a new lambda holding it. invoke then runs invokeSuspend to completion and
 * ignores its return. Only SuccessResult changes the screen: a null payload, a null list or an
 * empty list shows imgEmptyProduct and hides rvUnits. Otherwise the list is copied into the
 * adapter and the two views swap. LoadingResult and other results leave both views as they are.
 */
package app.productunit;

import android.view.View;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.product_unit.ProductUnitFragment;
import ir.lanrodor.core.model.remote.sales_menu.product_unit.ProductUnitData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.utils.CommonUtils;

import kotlin.jvm.functions.Function2;

import util.result.Result;
import util.result.SuccessResult;

import ir.lanrodor.businessrobotandroid.databinding.FragmentProductUnitBinding;

/**
 * Receives product unit load results and shows either the filled list or the empty view.
 */
public final class ProductUnitLoadObserver extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Fragment whose binding and unitAdapter are read on each result; create passes the same
     * fragment to every new lambda.
     */
    public final ProductUnitFragment fragment;
    /**
     * The Result this lambda handles, set by create before invokeSuspend reads it.
     */
    public Object result;

    public ProductUnitLoadObserver(ProductUnitFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ProductUnitLoadObserver suspendLambda = new ProductUnitLoadObserver(fragment, continuation);
        suspendLambda.result = value;
        return suspendLambda;
    }

    @Override
    public Object invoke(Object result, Object continuation) {
        ProductUnitLoadObserver observer =
                (ProductUnitLoadObserver) create((Result) result, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is dropped, and invoke always answers Unit.
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(value);
        Result result = (Result) this.result;
        if (result instanceof SuccessResult) {
            ProductUnitData data = (ProductUnitData) result.value;
            // A null payload and a null list both fall into the empty branch below, just like an
            // empty list.
            Collection collection = data != null ? data.getData() : null;
            ProductUnitFragment fragment = this.fragment;
            if (collection == null || collection.isEmpty()) {
                FragmentProductUnitBinding binding = fragment.binding;
                // fragment.binding must be non-null at this point, otherwise checkNotNull throws
                // NullPointerException.
                Intrinsics.checkNotNull(binding);
                binding.rvUnits.setVisibility(View.GONE);
                FragmentProductUnitBinding binding1 = fragment.binding;
                Intrinsics.checkNotNull(binding1);
                binding1.imgEmptyProduct.setVisibility(View.VISIBLE);
            } else {
                ProductUnitListener adapter = fragment.unitAdapter;
                // With no adapter the list is not filled, but rvUnits is still made visible and
                // the empty image hidden.
                if (adapter != null) {
                    ProductUnitData data2 = (ProductUnitData) result.value;
                    List data3 = data2 != null ? data2.getData() : null;
                    Intrinsics.checkNotNull(data3);
                    // The list is copied into a new mutable list. The adapter's own items list is
                    // then cleared and refilled in place, so the adapter keeps the same ArrayList
                    // object.
                    List mutableList = CollectionsKt.toMutableList((Iterable) data3);
                    ArrayList items = adapter.items;
                    items.clear();
                    items.addAll((Collection) mutableList);
                    // This redraws every row, because no per-item change is reported.
                    adapter.notifyDataSetChanged();
                }
                FragmentProductUnitBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.rvUnits.setVisibility(View.VISIBLE);
                FragmentProductUnitBinding binding3 = fragment.binding;
                Intrinsics.checkNotNull(binding3);
                binding3.imgEmptyProduct.setVisibility(View.GONE);
            }
        }
        return Unit.INSTANCE;
    }
}
