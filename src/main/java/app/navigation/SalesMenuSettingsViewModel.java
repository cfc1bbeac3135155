/*
 * Holds the settings screen's shop-info state as a StateFlow that starts as a loading result and
 * is filled by a load launched from the constructor. The load and the payment-method update each
 * run as coroutines in the view-model scope, so they are cancelled together with that scope.
 * Observers get the flow read-only through shopInfoStateHolder, while the mutable flow stays the
 * single place the state is written.
 */
package app.navigation;

import heartbeat.Utils;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import app.repo.GetShopInfoUC;
import repo.UpdateShopPaymentMethodUseCase;

import util.result.LoadingResult;

import base.BaseViewModel;

public final class SalesMenuSettingsViewModel extends BaseViewModel {
    public final GetShopInfoUC getShopInfoUseCase;
    public final MutableStateFlow shopInfoState;
    /**
     * This is a read-only view of shopInfoState for the UI, and collecting it sees every value
     * written to the mutable flow.
     */
    public final StateFlow shopInfoStateHolder;
    public final UpdateShopPaymentMethodUseCase updateShopPaymentMethodUseCase;
    /**
     * The product being edited, if any; the category screen marks its category.
     */
    public ir.lanrodor.core.model.remote.sales_menu.product.ProductData productData;

    public SalesMenuSettingsViewModel(Utils utils, GetShopInfoUC getShopInfoUseCase, UpdateShopPaymentMethodUseCase updateShopPaymentMethodUseCase) {
        super(utils);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getShopInfoUseCase, "getShopInfoUC");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateShopPaymentMethodUseCase, "updateShopPaymentMethodUC");
        this.getShopInfoUseCase = getShopInfoUseCase;
        this.updateShopPaymentMethodUseCase = updateShopPaymentMethodUseCase;
        // The flow must exist before loadShopInfo runs, so that the launched loader always finds a
        // state to work with.
        this.shopInfoState = StateFlowKt.MutableStateFlow(new LoadingResult(null));
        this.shopInfoStateHolder = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.shopInfoState);
        // This runs on every construction, so each new view model starts its own fetch without the
        // screen asking for it.
        loadShopInfo();
    }

    public final void loadShopInfo() {
        // The call returns at once, and the fetch itself happens in ShopInfoLoader inside the
        // view-model scope.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShopInfoLoader(this, null));
    }

    /** Saves the shop's payment method (update-shop-payMethod); the answer replaces shopInfoState. */
    public final void updatePaymentMethod(int shopId, ir.lanrodor.core.model.PaymentMethodEnum paymentMethod) {
        // Each call launches an independent coroutine with a new PaymentMethodLoader, so repeated
        // calls are neither queued nor merged.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new PaymentMethodLoader(this, shopId, paymentMethod).invoke(scope, continuation));
    }
}
