package app.productunit;

import utils.AndroidUtils;

import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData;

import flows.MutableStateFlow;
import flows.ReadOnlyStateFlow;
import flows.ReceiveFlow;
import flows.StateFlowFactory;

import channels.SharedFlowType;

import async.CoroutineLauncher;

import scope.CoroutineScopes;

import app.repo.AddProductUnitUseCase;
import app.repo.DeleteProductUnitUseCase;
import app.repo.GetProductUnitsUseCase;
import app.repo.UpdateProductUnitUseCase;

import util.result.LoadingResult;

import kotlin.jvm.internal.Intrinsics;

import heartbeat.Utils;

import viewmodel.BaseViewModel;

/**
 * Holds the shop info and the product unit state for the unit screen.
 */
public final class ProductUnitViewModel extends BaseViewModel {
    public final ReadOnlyStateFlow stateFlow;
    public final SharedFlowType events;
    public final ReceiveFlow eventFlow;
    /**
     * Set by the shop info observer and read when units are reloaded after a change. It is null
     * until shop info loads.
     */
    public ShopInfoData shopInfo;
    public final AddProductUnitUseCase addProductUnitUseCase;
    public final DeleteProductUnitUseCase deleteProductUnitUseCase;
    public final GetProductUnitsUseCase getProductUnitsUseCase;
    public final MutableStateFlow state;

    public ProductUnitViewModel(Utils utils, AddProductUnitUseCase addProductUnitUseCase,
                               DeleteProductUnitUseCase deleteProductUnitUseCase,
                               UpdateProductUnitUseCase updateProductUnitUseCase,
                               GetProductUnitsUseCase getProductUnitsUseCase) {
        super(utils);
        Intrinsics.checkNotNullParameter(addProductUnitUseCase, "addProductUnitUC");
        Intrinsics.checkNotNullParameter(deleteProductUnitUseCase, "deleteProductUnitUC");
        // The update use case must be non-null but is not stored.
        Intrinsics.checkNotNullParameter(updateProductUnitUseCase, "updateProductUnitUC");
        Intrinsics.checkNotNullParameter(getProductUnitsUseCase, "getProductUnitsUC");
        this.addProductUnitUseCase = addProductUnitUseCase;
        this.deleteProductUnitUseCase = deleteProductUnitUseCase;
        this.getProductUnitsUseCase = getProductUnitsUseCase;
        // Starts as loading, so collectors see loading before the first result arrives.
        this.state = StateFlowFactory.create(new LoadingResult(null));
        this.stateFlow = new ReadOnlyStateFlow(state);
        SharedFlowType create$default = AndroidUtils.createSharedFlow$default(0, null, 7);
        this.events = create$default;
        this.eventFlow = AndroidUtils.asFlow(create$default);
    }

    /**
     * Launched in the view model's scope, so the load ends when that scope is cancelled.
     */
    public final void loadProductUnits(int shopInfoId) {
        CoroutineLauncher.launch(CoroutineScopes.viewModelScope(this), null, null,
                new LoadProductUnitsBlock(this, shopInfoId, null), 3);
    }
}
