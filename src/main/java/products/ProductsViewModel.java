package products;

import kotlin.collections.EmptyList;

import flows.MutableStateFlow;
import flows.ReadOnlyStateFlow;
import flows.StateFlowFactory;

import kotlin.jvm.internal.Intrinsics;

import launcher.CoroutineLauncher;

import app.product.ProductUseCase;

import repository.GetProductsUseCase;

import scopes.CoroutineScopes;

import heartbeat.Utils;

import viewmodel.BaseViewModel;

public final class ProductsViewModel extends BaseViewModel {
    public final ProductUseCase productsPager;
    public final GetProductsUseCase getProductsUseCase;
    public final MutableStateFlow stateFlow;
    public final ReadOnlyStateFlow uiState;

    public ProductsViewModel(Utils appManager, GetProductsUseCase getProductsUC) {
        Intrinsics.checkNotNullParameter(getProductsUC, "getProductsUC");
        super(appManager);
        this.getProductsUseCase = getProductsUC;
        // Initial state: not loading, no items, no error, end not reached, page 1.
        this.stateFlow = StateFlowFactory.create(new ProductsListState(false, EmptyList.INSTANCE, null, false, 1));
        this.uiState = new ReadOnlyStateFlow(this.stateFlow);
        // The pager's starting page is read from the state just set, so stateFlow must be assigned
        // before the pager is built.
        this.productsPager = new ProductUseCase(((ProductsListState) this.stateFlow.getValue()).page, new LoadProductsLambda(this, null), new ProductsErrorLambda(this, null), new NextPageLambda(this, null), new ProductsRefreshLambda(this, null), new ProductsCompleteLambda(this, null));
        // The first load is launched only after the pager exists.
        CoroutineLauncher.launch(CoroutineScopes.getViewModelScope(this), null, null, new InitialProductsLoadTask(this, null), 3);
    }
}
