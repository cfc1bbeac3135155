/*
 * View model for the paged products screen. It keeps a ProductsListState in a MutableStateFlow and
 * exposes it read-only as uiState. It creates an OrderPager from the starting page and five
 * lambdas: loading, request, next page, error and success. Each lambda gets this view model, so it
 * can read and replace the state. The constructor then starts the first load in viewModelScope,
 * which cancels it when the view model is cleared.
 */
package products;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.orders.OrderPager;

import repository.GetProductsUseCase;

import androidx.lifecycle.ViewModelKt;

import heartbeat.Utils;

import base.BaseViewModel;

public final class ProductsViewModel extends BaseViewModel {
    public final OrderPager productsPager;
    public final GetProductsUseCase getProductsUseCase;
    /**
     * Writable only inside this class and its lambdas; the UI reads uiState.
     */
    public final MutableStateFlow stateFlow;
    public final StateFlow uiState;

    public ProductsViewModel(Utils appManager, GetProductsUseCase getProductsUC) {
        super(appManager);
        Intrinsics.checkNotNullParameter(getProductsUC, "getProductsUC");
        this.getProductsUseCase = getProductsUC;
        // Start state: not loading, empty list, no error, end not reached, page 1.
        this.stateFlow = StateFlowKt.MutableStateFlow(new ProductsListState(false, EmptyList.INSTANCE, null, false, 1));
        this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.stateFlow);
        // The state must exist before this line, because the pager gets its starting page from it
        // and NextPageLambda later reads it.
        this.productsPager = new OrderPager(((ProductsListState) this.stateFlow.getValue()).page, new ProductsLoadingLambda(this, null), new ProductsRequestLambda(this, null), new NextPageLambda(this, null), new ProductsErrorLambda(this, null), new ProductsSuccessLambda(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InitialProductsLoadTask(this, null));
    }
}
