package app.navigation;

import heartbeat.Utils;

import ji.i0_2;
import ji.j0_2;
import ji.y_2;

import repo.GetShopInfoUseCase;
import repo.UpdateShopPaymentMethodUseCase;

import util.result.LoadingResult;

import viewmodel.BaseViewModel;

public final class SalesMenuSettingsViewModel extends BaseViewModel {
    public final GetShopInfoUseCase getShopInfoUseCase;
    public final i0_2 shopInfoState;
    public final y_2 shopInfoStateHolder;
    public final UpdateShopPaymentMethodUseCase updateShopPaymentMethodUseCase;

    public SalesMenuSettingsViewModel(Utils utils, GetShopInfoUseCase getShopInfoUseCase, UpdateShopPaymentMethodUseCase updateShopPaymentMethodUseCase) {
        super(utils);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getShopInfoUseCase, "getShopInfoUC");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateShopPaymentMethodUseCase, "updateShopPaymentMethodUC");
        this.getShopInfoUseCase = getShopInfoUseCase;
        this.updateShopPaymentMethodUseCase = updateShopPaymentMethodUseCase;
        // State starts as loading with no data, so observers see loading before the first fetch
        // completes.
        this.shopInfoState = j0_2.a(new LoadingResult(null));
        this.shopInfoStateHolder = new y_2(this.shopInfoState);
        // The fetch starts from the constructor and receives this view model, so both use cases
        // must be assigned first.
        loadShopInfo();
    }

    public final void loadShopInfo() {
        lk.f_2.n0(xf.c0_2.B(this), null, null, new ShopInfoLoader(this, null), 3);
    }
}
