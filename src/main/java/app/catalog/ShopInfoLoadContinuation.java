/*
 * Handles each shop info result passed in. On a success with shop data, it stores that data as the
 * view model's shopInfo and loads the categories for that shop's id. Loading or failed results,
 * and a success without data, change nothing. create stores the result in value and invoke runs a
 * fresh instance at once, as in the other result handlers.
 */
package app.catalog;

import kotlin.Unit;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.product_classification.ProductCategoryFragment;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfo;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData;

import util.result.Result;
import util.result.SuccessResult;

public final class ShopInfoLoadContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final ProductCategoryFragment fragment;

    public ShopInfoLoadContinuation(final ProductCategoryFragment productCategoryFragment, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = productCategoryFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object resultValue, final kotlin.coroutines.Continuation continuation) {
        ShopInfoLoadContinuation shopInfoLoadContinuation = new ShopInfoLoadContinuation(this.fragment, continuation);
        shopInfoLoadContinuation.value = resultValue;
        return shopInfoLoadContinuation;
    }

    @Override
    public final Object invoke(final Object resultValue, final Object continuation) {
        ShopInfoLoadContinuation shopInfoLoadContinuation = (ShopInfoLoadContinuation) create((Result) resultValue, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        shopInfoLoadContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object resumeValue) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(resumeValue);
        Result result = (Result) this.value;
        if (result instanceof SuccessResult) {
            ShopInfo shopInfo = (ShopInfo) result.value;
            ShopInfoData data;
            Integer loadedShopId;
            // The assignment inside the condition reads data only when shopInfo is non-null. For
            // example, a success whose value has null data gives a null id and skips the load.
            if (shopInfo != null && (data = shopInfo.getData()) != null) {
                loadedShopId = new Integer(data.getId());
            } else {
                loadedShopId = null;
            }
            if (loadedShopId != null) {
                int stability = ProductCategoryFragment.STABILITY;
                ShopInfo loadedShopInfo = (ShopInfo) result.value;
                // This replaces any earlier shop the view model held, so later insert, update and
                // delete calls use the new id.
                this.fragment.getViewModel().shopInfo = loadedShopInfo != null ? loadedShopInfo.getData() : null;
                ProductCategoryViewModel viewModel = this.fragment.getViewModel();
                ShopInfoData shopInfoData = this.fragment.getViewModel().shopInfo;
                Integer shopId = shopInfoData != null ? new Integer(shopInfoData.getId()) : null;
                // Cannot fail here, because shopInfo was just set from data whose id was read
                // above.
                kotlin.jvm.internal.Intrinsics.checkNotNull(shopId);
                viewModel.loadCategories(shopId.intValue());
            }
        }
        return Unit.INSTANCE;
    }
}
