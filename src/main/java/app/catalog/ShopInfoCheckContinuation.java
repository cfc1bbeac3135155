/*
 * Reacts to each category data result passed in. Every result hides the keyboard. The loading
 * dialog is requested only for a loading result and turned off for any other. On success the
 * response's meta goes to DialogHelper.handleMeta. Only a true answer clears the name field, drops
 * the selected category and reloads the categories of the view model's current shop. create stores
 * the result in value, and invoke runs a fresh instance at once, as in the other result handlers.
 */
package app.catalog;

import ir.lanrodor.businessrobotandroid.databinding.FragmentProductCategoryBinding;

import kotlin.Unit;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.product_classification.ProductCategoryFragment;
import ir.lanrodor.core.model.remote.sales_menu.product_category.ProductCategoryData;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData;

import util.ContextUtils;

import util.result.LoadingResult;
import util.result.Result;
import util.result.SuccessResult;

import v4.DialogHelper;

public final class ShopInfoCheckContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final ProductCategoryFragment fragment;

    public ShopInfoCheckContinuation(final ProductCategoryFragment productCategoryFragment, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = productCategoryFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object resultValue, final kotlin.coroutines.Continuation continuation) {
        ShopInfoCheckContinuation shopInfoCheckContinuation = new ShopInfoCheckContinuation(this.fragment, continuation);
        shopInfoCheckContinuation.value = resultValue;
        return shopInfoCheckContinuation;
    }

    @Override
    public final Object invoke(final Object resultValue, final Object continuation) {
        ShopInfoCheckContinuation shopInfoCheckContinuation = (ShopInfoCheckContinuation) create((Result) resultValue, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        shopInfoCheckContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object resumeValue) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(resumeValue);
        Result result = (Result) this.value;
        ProductCategoryFragment productCategoryFragment = this.fragment;
        ContextUtils.hideSoftKeyboard(productCategoryFragment);
        // Any success or failure passes false here, so the dialog shown for an earlier loading
        // result is closed.
        DialogHelper.showLoading(productCategoryFragment, result instanceof LoadingResult);
        if (result instanceof SuccessResult) {
            ProductCategoryData productCategoryData = (ProductCategoryData) result.value;
            // A null value still reaches handleMeta, as a null meta.
            Boolean handled = DialogHelper.handleMeta(productCategoryFragment, productCategoryData != null ? productCategoryData.getMeta() : null);
            // A null or false from handleMeta stops here. Only true goes on to reset and
            // reload.
            if (handled != null && handled.booleanValue()) {
                FragmentProductCategoryBinding productListBinding = productCategoryFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(productListBinding);
                productListBinding.edtName.setText("");
                // Clearing the selection means the next entry is not tied to the category that was
                // just handled.
                productCategoryFragment.selectedCategory = null;
                ShopInfoData currentShopInfo = productCategoryFragment.getViewModel().shopInfo;
                Integer currentShopId = currentShopInfo != null ? new Integer(currentShopInfo.getId()) : null;
                // Reload the categories of the current shop once the change went through
                if (currentShopId != null) {
                    ProductCategoryViewModel viewModel = productCategoryFragment.getViewModel();
                    ShopInfoData shopInfoData = productCategoryFragment.getViewModel().shopInfo;
                    // The id is read again from the view model. Nothing between the two reads
                    // changes shopInfo, so the non-null check below holds once the check above has
                    // passed.
                    Integer shopId = shopInfoData != null ? new Integer(shopInfoData.getId()) : null;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(shopId);
                    viewModel.loadCategories(shopId.intValue());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
