/*
 * Holds the two use cases of the location screen and two event streams for their results. Each
 * stream pairs a MutableSharedFlow for emitting with a read-only SharedFlow view of it for
 * collectors.
 */
package app.sales.location;

import kotlinx.coroutines.flow.SharedFlowKt;

import app.repo.RepositoryHolderThree;
import app.repo.RepositoryHolderThirteen;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.flow.SharedFlow;

import base.BaseViewModel;

import heartbeat.Utils;

public final class SelectLocationViewModel extends BaseViewModel {

    public final RepositoryHolderThirteen getAddressUseCase;
    public final RepositoryHolderThree setShopLocationUseCase;

    public final MutableSharedFlow locationState;
    public final SharedFlow locationFlow;

    public final MutableSharedFlow shopInfostate;
    public final SharedFlow shopInfoFlow;

    public SelectLocationViewModel(Utils parameters, RepositoryHolderThree setShopLocationAndServiceDistanceUC, RepositoryHolderThirteen getAddressUsingCoordinatesUC) {
        super(parameters);
        Intrinsics.checkNotNullParameter(setShopLocationAndServiceDistanceUC, "setShopLocationAndServiceDistanceUC");
        Intrinsics.checkNotNullParameter(getAddressUsingCoordinatesUC, "getAddressUsingCoordinatesUC");
        this.setShopLocationUseCase = setShopLocationAndServiceDistanceUC;
        this.getAddressUseCase = getAddressUsingCoordinatesUC;
        // With no replay and no extra buffer, an emitted value reaches only the collectors active
        // at that moment, and emit suspends until each of them has taken it; if none is active,
        // the value is dropped.
        MutableSharedFlow shopInfoShared = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.shopInfostate = shopInfoShared;
        // The read-only view lets collectors observe without being able to emit.
        this.shopInfoFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(shopInfoShared);
        MutableSharedFlow locationShared = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.locationState = locationShared;
        this.locationFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(locationShared);
    }

    public final MutableSharedFlow getShopInfoState() {
        return this.shopInfostate;
    }

    /**
     * Returns the same use case as getAddressUseCase under another name.
     */
    public final RepositoryHolderThirteen getReverseGeocodeUseCase() {
        return this.getAddressUseCase;
    }
}
