package app.createshop;

import channels.SharedFlowType;

import common.AndroidUtils;

import kotlin.jvm.internal.Intrinsics;

import flow.ReceiveFlow;

import q8.BaseViewModel;

import app.repo.RepositoryHolderTwo;

import heartbeat.Utils;

import validators.ApplicationHolder;

/**
 * Holds two channel-backed streams, events and state, each exposed as a flow over its own channel.
 * Both dependencies must be non-null.
 */
public final class CreateShopViewModel extends BaseViewModel {

    public final ApplicationHolder validation;
    public final RepositoryHolderTwo createNewShop;
    public final SharedFlowType eventChannel;
    public final ReceiveFlow events;
    public final SharedFlowType mutableState;
    public final ReceiveFlow state;

    public CreateShopViewModel(Utils utils, ApplicationHolder validation, RepositoryHolderTwo createNewShop) {
        Intrinsics.checkNotNullParameter(validation, "validation");
        Intrinsics.checkNotNullParameter(createNewShop, "createNewShop");
        super(utils);
        this.validation = validation;
        this.createNewShop = createNewShop;
        // Both channels are built with the same arguments, so events and state buffer alike.
        eventChannel = AndroidUtils.channel(0, null, 7);
        events = AndroidUtils.asFlow(eventChannel);
        mutableState = AndroidUtils.channel(0, null, 7);
        state = AndroidUtils.asFlow(mutableState);
    }
}
