package shop.navigation;

import flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import flow.StateFlows;

import app.repo.ShopActivationSettingsUseCase;

import heartbeat.Utils;

import base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import util.result.LoadingResult;

public final class ShopActivationViewModel extends BaseViewModel {
    public final ShopActivationSettingsUseCase getSettingsUseCase;
    public final MutableStateFlow stateFlow;
    public final ReadOnlyStateFlow uiState;

    public ShopActivationViewModel(Utils utils, ShopActivationSettingsUseCase shopActivationSettingsUseCase) {
        super(utils);
        Intrinsics.checkNotNullParameter(shopActivationSettingsUseCase, "getShopActivationEssentialSettingsUC");
        this.getSettingsUseCase = shopActivationSettingsUseCase;
        // The state starts as loading with no data, so observers of uiState see loading before any
        // result arrives. uiState gives the same flow read-only.
        MutableStateFlow mutableStateFlow = StateFlows.create(new LoadingResult(null));
        this.stateFlow = mutableStateFlow;
        this.uiState = new ReadOnlyStateFlow(mutableStateFlow);
    }
}
