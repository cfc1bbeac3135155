/*
 * Holds the category screen's state and starts category operations as coroutines in the view model
 * scope. shopInfo is the shared state, set by getCategories or from outside. Insert, update and
 * delete do nothing until it is set, and each passes its id. categoriesState starts as a loading
 * result and is exposed read-only through categoriesStateFlow. categoriesEvents is exposed through
 * categoriesFlow. Each coroutine receives this view model, so the actual requests and emissions
 * happen there, not in these methods.
 */
package app.catalog;

import base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.SharedFlowKt;

import heartbeat.Utils;

import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfo;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import repo.AddProductCategoryUseCase;
import repo.DeleteProductCategoryUseCase;
import repo.GetProductCategoriesUseCase;
import repo.UpdateProductCategoryUseCase;

import util.result.LoadingResult;
import util.result.Result;

import androidx.lifecycle.ViewModelKt;

import ir.lanrodor.core.model.remote.sales_menu.product_category.ProductCategory;


public final class ProductCategoryViewModel extends BaseViewModel {
    public final AddProductCategoryUseCase addCategoryUseCase;

    public final DeleteProductCategoryUseCase deleteCategoryUseCase;

    public final UpdateProductCategoryUseCase updateCategoryUseCase;

    public final GetProductCategoriesUseCase getCategoriesUseCase;

    /**
     * Read-only view of categoriesState, so collectors cannot set the state themselves.
     */
    public final StateFlow categoriesStateFlow;

    public final MutableStateFlow categoriesState;

    public final kotlinx.coroutines.flow.SharedFlow categoriesFlow;

    public final kotlinx.coroutines.flow.MutableSharedFlow categoriesEvents;

    public ShopInfoData shopInfo;

    public ProductCategoryViewModel(final Utils utils, final AddProductCategoryUseCase addProductCategoryUseCase, final DeleteProductCategoryUseCase deleteProductCategoryUseCase, final UpdateProductCategoryUseCase updateProductCategoryUseCase, final GetProductCategoriesUseCase getProductCategoriesUseCase) {
        super(utils);
        Intrinsics.checkNotNullParameter(addProductCategoryUseCase, "addProductCategoryUC");
        Intrinsics.checkNotNullParameter(deleteProductCategoryUseCase, "deleteProductCategoryUC");
        Intrinsics.checkNotNullParameter(updateProductCategoryUseCase, "updateProductCategoryUC");
        Intrinsics.checkNotNullParameter(getProductCategoriesUseCase, "getProductCategoriesUC");
        this.addCategoryUseCase = addProductCategoryUseCase;
        this.deleteCategoryUseCase = deleteProductCategoryUseCase;
        this.updateCategoryUseCase = updateProductCategoryUseCase;
        this.getCategoriesUseCase = getProductCategoriesUseCase;
        // Starts as a loading result with no value, so a collector first sees loading until
        // another result is set.
        this.categoriesState = StateFlowKt.MutableStateFlow(new LoadingResult(null));
        this.categoriesStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.categoriesState);
        // Replay 0, extra buffer 0 and SUSPEND: an emit waits for the current collectors, an event
        // emitted with no collector is lost, and a late collector sees no earlier events.
        this.categoriesEvents = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.categoriesFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.categoriesEvents);
    }

    public final void loadCategories(final int shopId) {
        // Each call starts a separate coroutine, and calls are not merged, so two quick calls run
        // two loads.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchCategoryCoroutine(this, shopId, null));
    }

    /**
     * Keeps the shop of a loaded shop info result, then loads that shop's categories.
     */
    public final void getCategories(Object shopInfoResult) {
        // The argument must be a Result, or this cast throws. A value that is null or has null
        // data changes nothing, so any earlier shopInfo stays.
        ShopInfo loaded = (ShopInfo) ((Result) shopInfoResult).value;
        if (loaded != null && loaded.getData() != null) {
            shopInfo = loaded.getData();
            loadCategories(shopInfo.getId());
        }
    }

    public final void insertCategory(String name) {
        // Before shopInfo is set, the name is dropped without any request.
        if (shopInfo != null) {
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchCategoryByKeywordCoroutine(this, shopInfo.getId(), name, null));
        }
    }

    public final void updateCategory(ProductCategory category, String name) {
        // A category with a null id is ignored, as is any call made before shopInfo is set.
        if (shopInfo != null && category.getId() != null) {
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchCategoryByKeywordPagedCoroutine(this, shopInfo.getId(), category.getId(), name));
        }
    }

    public final void deleteCategory(ProductCategory category) {
        // Same guards as updateCategory: a shop must be known and the category must have an id.
        if (shopInfo != null && category.getId() != null) {
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchCategoryByIdCoroutine(this, shopInfo.getId(), category.getId()));
        }
    }
}
