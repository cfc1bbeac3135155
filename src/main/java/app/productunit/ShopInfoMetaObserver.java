/*
 * Reacts to each Result of a product unit change shown on ProductUnitFragment. Each result first
 * turns the loading dialog on for LoadingResult and off for anything else. On SuccessResult the
 * payload's meta goes to DialogHelper.checkMeta. A non-null answer clears the name field and, if
 * the view model holds a shop, reloads that shop's units. As with the other observers, create
 * copies the lambda with the incoming result, and invoke runs it straight through with Unit.
 */
package app.productunit;

import kotlin.Unit;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.product_unit.ProductUnitFragment;
import ir.lanrodor.core.model.remote.sales_menu.product_unit.ProductUnitData;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import util.ContextUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.utils.CommonUtils;

import kotlin.jvm.functions.Function2;

import util.result.LoadingResult;
import util.result.Result;
import util.result.SuccessResult;

import v4.DialogHelper;

import ir.lanrodor.businessrobotandroid.databinding.FragmentProductUnitBinding;

/**
 * Handles the result of a product unit change: toggles loading, clears the input and reloads the units.
 */
public final class ShopInfoMetaObserver extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ProductUnitFragment fragment;
    public Object result;

    public ShopInfoMetaObserver(ProductUnitFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ShopInfoMetaObserver suspendLambda = new ShopInfoMetaObserver(fragment, continuation);
        suspendLambda.result = value;
        return suspendLambda;
    }

    @Override
    public Object invoke(Object result, Object continuation) {
        return ((ShopInfoMetaObserver) create((Result) result, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(value);
        Result result = (Result) this.result;
        ProductUnitFragment fragment = this.fragment;
        ContextUtils.ensureAttached(fragment);
        // Any result other than LoadingResult turns loading off, including errors.
        DialogHelper.setLoading(fragment, result instanceof LoadingResult);
        if (result instanceof SuccessResult) {
            ProductUnitData data = (ProductUnitData) result.value;
            Boolean valid = DialogHelper.checkMeta(fragment, data != null ? data.getMeta() : null);
            // Only a null answer stops the update. true and false both continue, because the
            // Boolean value is read but not used.
            if (valid != null) {
                valid.booleanValue();
                FragmentProductUnitBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // The binding must be non-null here, otherwise checkNotNull throws
                // NullPointerException.
                binding.edtMenuName.setText("");
                ShopInfoData shopInfo = fragment.getViewModel().shopInfo;
                Integer id = shopInfo != null ? new Integer(shopInfo.getId()) : null;
                // With no stored shop the name is still cleared but nothing reloads. The id is
                // read again just before the call, so the shop stored at that moment decides which
                // units load; for example, shop id 12 leads to loadProductUnits(12).
                if (id != null) {
                    ProductUnitViewModel viewModel = fragment.getViewModel();
                    ShopInfoData shopInfo1 = fragment.getViewModel().shopInfo;
                    id = shopInfo1 != null ? new Integer(shopInfo1.getId()) : null;
                    Intrinsics.checkNotNull(id);
                    viewModel.loadProductUnits(id.intValue());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
