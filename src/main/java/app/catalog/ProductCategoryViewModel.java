package app.catalog;

import base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import gi.b0_2;

import heartbeat.Utils;

import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData;

import ji.i0_2;
import ji.j0_2;
import ji.y_2;

import repo.AddProductCategoryUseCase;
import repo.DeleteProductCategoryUseCase;
import repo.GetProductCategoriesUseCase;
import repo.UpdateProductCategoryUseCase;

import util.result.LoadingResult;

import xf.c0_2;

/**
 * Holds the category use cases, the current shop and the categories state. shopInfo is set when
 * shop info loads and is read whenever categories are reloaded.
 */
public final class ProductCategoryViewModel extends BaseViewModel {
    public final AddProductCategoryUseCase addCategoryUseCase;

    public final DeleteProductCategoryUseCase deleteCategoryUseCase;

    public final UpdateProductCategoryUseCase updateCategoryUseCase;

    public final GetProductCategoriesUseCase getCategoriesUseCase;

    public final y_2 categoriesStateFlow;

    public final i0_2 categoriesState;

    public final ji.d_2 categoriesFlow;

    public final ii.e_2 categoriesEvents;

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
        // The state starts as a LoadingResult with no value, so observers see loading before the
        // first fetch returns.
        this.categoriesState = j0_2.a(new LoadingResult(null));
        this.categoriesStateFlow = new y_2(this.categoriesState);
        this.categoriesEvents = b0_2.d(0, null, 7);
        this.categoriesFlow = b0_2.R0(this.categoriesEvents);
    }

    public final void loadCategories(final int shopId) {
        // Each call starts a separate FetchCategoryCoroutine for the given shop id. Both the shop
        // info load and a successful category change call this.
        lk.f_2.n0(c0_2.B(this), null, null, new FetchCategoryCoroutine(this, shopId, null), 3);
    }
}
