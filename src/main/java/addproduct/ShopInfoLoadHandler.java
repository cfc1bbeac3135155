/*
 * Coroutine body run for each shop-info result on the add-product screen. Only a SuccessResult
 * whose ShopInfo has non-null data, and whose meta makes DialogHelper.checkMeta return true, goes
 * further; every other result is ignored. It then stores the shop data in both the category and
 * unit view models and asks each to load its list for the shop id. Those stored values are what
 * AddProductPickerClickListener checks, so neither picker opens until this branch has run.
 */
package addproduct;

import util.result.Result;
import util.result.SuccessResult;

import kotlin.Lazy;
import kotlin.Unit;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.products.add_new_product.AddProductFragment;
import ir.lanrodor.core.model.remote.genral.Meta;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfo;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData;

import app.catalog.ProductCategoryViewModel;

import kotlin.coroutines.Continuation;

import app.productunit.ProductUnitViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.utils.CommonUtils;

import kotlin.jvm.functions.Function2;

import v4.DialogHelper;

public final class ShopInfoLoadHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The incoming Result, copied in by create and read once in invokeSuspend.
     */
    public Object value;
    public final AddProductFragment fragment;

    public ShopInfoLoadHandler(AddProductFragment addProductFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = addProductFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ShopInfoLoadHandler shopInfoLoadHandler = new ShopInfoLoadHandler(this.fragment, continuation);
        shopInfoLoadHandler.value = value;
        return shopInfoLoadHandler;
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        return ((ShopInfoLoadHandler) create((Result) result, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value; invoke always passes Unit.
        CommonUtils.rethrowFailure(previousResult);
        Result result = (Result) this.value;
        boolean isSuccess = result instanceof SuccessResult;
        Unit unit = Unit.INSTANCE;
        if (isSuccess) {
            ShopInfo shopInfo = (ShopInfo) result.data;
            if (shopInfo != null) {
                ShopInfoData data = shopInfo.getData();
                if (data != null) {
                    // Reads result.data again for the meta. It is the same object already checked
                    // as shopInfo above.
                    ShopInfo currentShopInfo = (ShopInfo) result.data;
                    Meta meta = currentShopInfo != null ? currentShopInfo.getMeta() : null;
                    AddProductFragment addProductFragment = this.fragment;
                    Boolean isValid = DialogHelper.checkMeta(addProductFragment, meta);
                    // A null or false from checkMeta stops here; only true
                    // continues.
                    if (isValid != null && isValid.booleanValue()) {
                        int defaultType = AddProductFragment.DEFAULT_TYPE;
                        // shopInfo is assigned before the load call, so the category picker will
                        // open as soon as this runs, even while the list is still loading.
                        Lazy categoryDelegate = addProductFragment.categoryViewModelDelegate;
                        ((ProductCategoryViewModel) categoryDelegate.getValue()).shopInfo = data;
                        ((ProductCategoryViewModel) categoryDelegate.getValue()).loadCategories(data.getId());
                        // The unit view model gets the same shop data and id, so both pickers
                        // become usable together.
                        Lazy unitDelegate = addProductFragment.unitViewModelDelegate;
                        ((ProductUnitViewModel) unitDelegate.getValue()).shopInfo = data;
                        ((ProductUnitViewModel) unitDelegate.getValue()).loadProductUnits(data.getId());
                    }
                }
            }
        }
        return unit;
    }
}
