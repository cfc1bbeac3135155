/*
 * View model for the product unit screen. It remembers the current shop and launches
 * viewModelScope coroutines to load, add and delete that shop's units. state starts as
 * LoadingResult(null) and is exposed read-only as both stateFlow and unitsState. events is exposed
 * read-only as both eventFlow and saveState. shopInfo must be set before insertProductUnit or
 * deleteProductUnit do anything; either getProductUnits or ShopInfoObserver sets it, and both
 * calls return silently while it is null. The update use case is only null-checked and is not
 * stored.
 */
package app.productunit;

import kotlinx.coroutines.flow.SharedFlowKt;

import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfo;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModelKt;

import app.repo.AddProductUnitUseCase;
import app.repo.DeleteProductUnitUseCase;
import app.repo.GetProductUnitsUseCase;
import app.repo.UpdateProductUnitUseCase;

import util.result.LoadingResult;
import util.result.Result;

import kotlin.jvm.internal.Intrinsics;

import heartbeat.Utils;

import base.BaseViewModel;

import ir.lanrodor.core.model.remote.sales_menu.product_unit.ProductUnit;

import productunit.FetchUnitByIdCoroutine;

public final class ProductUnitViewModel extends BaseViewModel {
    public final StateFlow stateFlow;
    public final MutableSharedFlow events;
    public final SharedFlow eventFlow;
    /**
     * The current shop. It stays null until a shop info result with data arrives, and insert and
     * delete test it first.
     */
    public ShopInfoData shopInfo;
    public final AddProductUnitUseCase addProductUnitUseCase;
    public final DeleteProductUnitUseCase deleteProductUnitUseCase;
    public final GetProductUnitsUseCase getProductUnitsUseCase;
    public final MutableStateFlow state;
    /**
     * The same two flows under the names the unit picker of the add-product screen reads them: the
     * answers to each add, and the loaded units.
     */
    public final SharedFlow saveState;
    public final StateFlow unitsState;

    public ProductUnitViewModel(Utils utils, AddProductUnitUseCase addProductUnitUseCase,
                               DeleteProductUnitUseCase deleteProductUnitUseCase,
                               UpdateProductUnitUseCase updateProductUnitUseCase,
                               GetProductUnitsUseCase getProductUnitsUseCase) {
        super(utils);
        Intrinsics.checkNotNullParameter(addProductUnitUseCase, "addProductUnitUC");
        Intrinsics.checkNotNullParameter(deleteProductUnitUseCase, "deleteProductUnitUC");
        Intrinsics.checkNotNullParameter(updateProductUnitUseCase, "updateProductUnitUC");
        Intrinsics.checkNotNullParameter(getProductUnitsUseCase, "getProductUnitsUC");
        this.addProductUnitUseCase = addProductUnitUseCase;
        this.deleteProductUnitUseCase = deleteProductUnitUseCase;
        this.getProductUnitsUseCase = getProductUnitsUseCase;
        // Collectors that subscribe before any load finishes see LoadingResult first.
        this.state = StateFlowKt.MutableStateFlow(new LoadingResult(null));
        this.stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(state);
        // With no replay and no extra buffer, emit waits until every subscriber has taken the
        // value. A value emitted while nobody collects is lost.
        MutableSharedFlow create$default = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.events = create$default;
        this.eventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(create$default);
        this.saveState = eventFlow;
        this.unitsState = stateFlow;
    }

    public final void loadProductUnits(int shopInfoId) {
        // Each call starts a separate coroutine, and loads already running are not cancelled here.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new LoadProductUnitsBlock(this, shopInfoId, null));
    }

    /**
     * Keeps the shop of a loaded shop info result, then loads that shop's units.
     */
    public final void getProductUnits(Object shopInfoResult) {
        // The argument must be a Result holding a ShopInfo, or a cast throws. If the value or its
        // data is null, shopInfo stays unchanged and nothing loads. For example, data with id 7 is
        // stored and then loadProductUnits(7) runs.
        ShopInfo loaded = (ShopInfo) ((Result) shopInfoResult).value;
        if (loaded != null && loaded.getData() != null) {
            shopInfo = loaded.getData();
            loadProductUnits(shopInfo.getId());
        }
    }

    public final void insertProductUnit(String name) {
        // With no shop the name is dropped without any signal to the caller.
        if (shopInfo != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new AddProductUnitCoroutine(this, shopInfo.getId(), name, null));
        }
    }

    public final void deleteProductUnit(ProductUnit unit) {
        // Delete needs both a shop and a unit id; unit itself must be non-null, or getId throws.
        // Both ids go to FetchUnitByIdCoroutine.
        if (shopInfo != null && unit.getId() != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new FetchUnitByIdCoroutine(this, shopInfo.getId(), unit.getId(), null));
        }
    }
}
