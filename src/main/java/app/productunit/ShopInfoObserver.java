/*
 * Handles shop info Results for ProductUnitFragment. A SuccessResult whose data has an id stores
 * that data in the view model's shopInfo and starts loading its units. Any other Result, or a
 * success whose payload or data is null, changes nothing. Each Result gets its own lambda from
 * create, and invoke runs it at once and returns Unit. This is the path that sets shopInfo, which
 * the view model's insert and delete calls need before they do anything.
 */
package app.productunit;

import kotlin.Unit;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.product_unit.ProductUnitFragment;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfo;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.utils.CommonUtils;

import kotlin.jvm.functions.Function2;

import util.result.Result;
import util.result.SuccessResult;

/**
 * Stores the loaded shop info in the view model and loads the shop's product units.
 */
public final class ShopInfoObserver extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ProductUnitFragment fragment;
    public Object result;

    public ShopInfoObserver(ProductUnitFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ShopInfoObserver suspendLambda = new ShopInfoObserver(fragment, continuation);
        suspendLambda.result = value;
        return suspendLambda;
    }

    @Override
    public Object invoke(Object result, Object continuation) {
        ShopInfoObserver observer =
                (ShopInfoObserver) create((Result) result, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The value of invokeSuspend is discarded, and invoke always answers Unit.
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(value);
        Result result = (Result) this.result;
        if (result instanceof SuccessResult) {
            ShopInfo shopInfo = (ShopInfo) result.value;
            ShopInfoData data = shopInfo != null ? shopInfo.getData() : null;
            // shopId serves only as a presence test. The id that is loaded is read back from the
            // view model after the data is stored.
            Integer shopId = data != null ? new Integer(data.getId()) : null;
            if (shopId != null) {
                ProductUnitFragment fragment = this.fragment;
                ProductUnitViewModel viewModel = fragment.getViewModel();
                ShopInfo shopInfo1 = (ShopInfo) result.value;
                // For example, a success carrying data with id 5 stores that data and then calls
                // loadProductUnits(5).
                viewModel.shopInfo = shopInfo1 != null ? shopInfo1.getData() : null;
                ProductUnitViewModel viewModel1 = fragment.getViewModel();
                ShopInfoData current = fragment.getViewModel().shopInfo;
                Integer id = current != null ? new Integer(current.getId()) : null;
                Intrinsics.checkNotNull(id);
                viewModel1.loadProductUnits(id.intValue());
            }
        }
        return Unit.INSTANCE;
    }
}
