package app.sales.location;

import extensions.AndroidUtils;

import app.repo.RepositoryHolderThree;
import app.repo.RepositoryHolderThirteen;

import kotlin.jvm.internal.Intrinsics;

import channels.SharedFlowType;

import flows.ReceiveFlow;

import viewmodels.BaseViewModel;

import heartbeat.Utils;

/**
 * Holds the two use cases and two shared flows for the location screen; each flow is kept as a
 * writable field and a read-only view.
 */
public final class SelectLocationViewModel extends BaseViewModel {

    public final RepositoryHolderThirteen getAddressUseCase;
    public final RepositoryHolderThree setShopLocationUseCase;

    public final SharedFlowType locationState;
    public final ReceiveFlow locationFlow;

    public final SharedFlowType shopInfostate;
    public final ReceiveFlow shopInfoFlow;

    public SelectLocationViewModel(Utils parameters, RepositoryHolderThree setShopLocationAndServiceDistanceUC, RepositoryHolderThirteen getAddressUsingCoordinatesUC) {
        // Both use cases are checked before super runs, so a null fails before the base class is
        // set up.
        Intrinsics.checkNotNullParameter(setShopLocationAndServiceDistanceUC, "setShopLocationAndServiceDistanceUC");
        Intrinsics.checkNotNullParameter(getAddressUsingCoordinatesUC, "getAddressUsingCoordinatesUC");
        super(parameters);
        this.setShopLocationUseCase = setShopLocationAndServiceDistanceUC;
        this.getAddressUseCase = getAddressUsingCoordinatesUC;
        SharedFlowType shopInfoShared = AndroidUtils.createSharedFlow(0, null, 7);
        this.shopInfostate = shopInfoShared;
        // Collectors get only the read-only view; emitting goes through shopInfostate.
        this.shopInfoFlow = AndroidUtils.asReadOnly(shopInfoShared);
        SharedFlowType locationShared = AndroidUtils.createSharedFlow(0, null, 7);
        this.locationState = locationShared;
        // Collectors get only the read-only view; emitting goes through locationState.
        this.locationFlow = AndroidUtils.asReadOnly(locationShared);
    }
}
