package app.pelvelin;

import app.sales.networks.AllNetworksUseCaseContainer;

import kotlin.jvm.internal.Intrinsics;

import heartbeat.Utils;

import flows.ChannelFactory;
import flows.ChannelFlow;
import flows.MessageChannel;

import tools.CoroutineLauncher;

import viewmodel.BaseViewModel;

public final class NetworkItemsViewModel extends BaseViewModel {
    public final AllNetworksUseCaseContainer containerUseCases;
    public final MessageChannel uiState;
    public final ChannelFlow uiStateFlow;

    public NetworkItemsViewModel(Utils utils, AllNetworksUseCaseContainer allNetworksUseCaseContainer) {
        Intrinsics.checkNotNullParameter(allNetworksUseCaseContainer, "netWorkItemsUseCaseContainer");
        super(utils);
        this.containerUseCases = allNetworksUseCaseContainer;
        // The refresh job starts here, before uiState and uiStateFlow are assigned. Anything it
        // runs synchronously cannot rely on those fields yet.
        CoroutineLauncher.launch(this, null, null, new NetworkRefreshMain(this, null), 3);
        MessageChannel messageChannelCreate = ChannelFactory.create(1, null, 6);
        this.uiState = messageChannelCreate;
        // uiStateFlow reads from the same channel instance held in uiState.
        this.uiStateFlow = new ChannelFlow(messageChannelCreate);
    }

}
