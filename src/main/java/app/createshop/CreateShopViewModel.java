package app.createshop;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.SharedFlow;

import base.BaseViewModel;

import app.repo.RepositoryHolderTwo;

import heartbeat.Utils;

import application.ApplicationHolder;

/**
 * Holds two channel-backed streams, events and state, each exposed as a flow over its own channel.
 * Both dependencies must be non-null.
 */
public final class CreateShopViewModel extends BaseViewModel {

    public final ApplicationHolder validation;
    public final RepositoryHolderTwo createNewShop;
    public final MutableSharedFlow eventChannel;
    public final SharedFlow events;
    public final MutableSharedFlow mutableState;
    public final SharedFlow state;

    public CreateShopViewModel(Utils utils, ApplicationHolder validation, RepositoryHolderTwo createNewShop) {
        super(utils);
        Intrinsics.checkNotNullParameter(validation, "validation");
        Intrinsics.checkNotNullParameter(createNewShop, "createNewShop");
        this.validation = validation;
        this.createNewShop = createNewShop;
        // Both channels are built with the same arguments, so events and state buffer alike.
        eventChannel = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        events = kotlinx.coroutines.flow.FlowKt.asSharedFlow(eventChannel);
        mutableState = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        state = kotlinx.coroutines.flow.FlowKt.asSharedFlow(mutableState);
    }
}
