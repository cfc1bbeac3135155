/*
 * Holds the networks use-case container and a UI state stream. Construction starts a refresh job
 * at once in the view model's own coroutine scope, and that job emits into uiState. Collectors
 * read the stream through uiStateFlow or getNetworksState.
 */
package app.pelvelin;

import app.sales.networks.AllNetworksUseCaseContainer;

import kotlin.jvm.internal.Intrinsics;

import heartbeat.Utils;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.BuildersKt;

import base.BaseViewModel;

public final class NetworkItemsViewModel extends BaseViewModel {
    public final AllNetworksUseCaseContainer containerUseCases;
    public final MutableSharedFlow uiState;
    public final SharedFlow uiStateFlow;

    public NetworkItemsViewModel(Utils utils, AllNetworksUseCaseContainer allNetworksUseCaseContainer) {
        super(utils);
        // Throws a NullPointerException naming the parameter if the container is null, before any
        // flow is created or the job is launched.
        Intrinsics.checkNotNullParameter(allNetworksUseCaseContainer, "netWorkItemsUseCaseContainer");
        this.containerUseCases = allNetworksUseCaseContainer;
        // Replay of 1 with no extra buffer: a collector that subscribes late still receives the
        // latest emission, and an emit suspends while a slow subscriber has not yet taken the
        // previous value.
        MutableSharedFlow messageChannelCreate = SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.uiState = messageChannelCreate;
        // Read-only view over the same flow, so code holding it can collect but not emit.
        this.uiStateFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(messageChannelCreate);
        // The refresh job starts once uiState is assigned, as it emits there at once.
        BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NetworkRefreshMain(this, null));
    }

    /**
     * The state that the networks read from the store are emitted to.
     */
    public final MutableSharedFlow getNetworksState() {
        return this.uiState;
    }

}
