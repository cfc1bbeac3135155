package app.catalog;

import gf.r_2;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.product_classification.ProductCategoryFragment;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfo;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData;

import util.result.Result;
import util.result.SuccessResult;

/**
 * Handles the shop info Result. On success with shop data it stores that data in the view model
 * and loads that shop's categories.
 */
public final class ShopInfoLoadContinuation extends mf.i_2 implements rf.c_2 {
    public Object value;
    public final ProductCategoryFragment fragment;

    public ShopInfoLoadContinuation(final ProductCategoryFragment productCategoryFragment, final kf.e_2 continuation) {
        super(2, continuation);
        this.fragment = productCategoryFragment;
    }

    @Override
    public final kf.e_2 create(final Object resultValue, final kf.e_2 continuation) {
        ShopInfoLoadContinuation shopInfoLoadContinuation = new ShopInfoLoadContinuation(this.fragment, continuation);
        shopInfoLoadContinuation.value = resultValue;
        return shopInfoLoadContinuation;
    }

    @Override
    public final Object invoke(final Object resultValue, final Object continuation) {
        ShopInfoLoadContinuation shopInfoLoadContinuation = (ShopInfoLoadContinuation) create((Result) resultValue, (kf.e_2) continuation);
        r_2 unit = r_2.a;
        shopInfoLoadContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object resumeValue) {
        lf.a_2 coroutineSingletons = lf.a_2.COROUTINE_SUSPENDED;
        o4.b_2.H(resumeValue);
        Result result = (Result) this.value;
        if (result instanceof SuccessResult) {
            ShopInfo shopInfo = (ShopInfo) result.value;
            ShopInfoData data;
            Integer loadedShopId;
            // A missing ShopInfo or missing data leaves the stored shopInfo unchanged and starts
            // no load.
            if (shopInfo != null && (data = shopInfo.getData()) != null) {
                loadedShopId = new Integer(data.getId());
            } else {
                loadedShopId = null;
            }
            if (loadedShopId != null) {
                int stability = ProductCategoryFragment.STABILITY;
                ShopInfo loadedShopInfo = (ShopInfo) result.value;
                // shopInfo must be set before loadCategories because the id passed is read back
                // from it. The reload after a category change also reads the shop from this field.
                this.fragment.getViewModel().shopInfo = loadedShopInfo != null ? loadedShopInfo.getData() : null;
                ProductCategoryViewModel viewModel = this.fragment.getViewModel();
                ShopInfoData shopInfoData = this.fragment.getViewModel().shopInfo;
                // Non-null here, since shopInfo was just set from the data whose id was checked
                // above.
                Integer shopId = shopInfoData != null ? new Integer(shopInfoData.getId()) : null;
                f4.e_2.h(shopId);
                viewModel.loadCategories(shopId.intValue());
            }
        }
        return r_2.a;
    }
}
