/*
 * Holds the create-shop screen's validation and shop-creation dependencies and exposes two one-way
 * streams, events and state. Each stream is backed by its own channel. Because a channel is read
 * with receiveAsFlow, each sent value goes to a single collector and is not replayed to later
 * ones.
 */
package app.createshop;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.channels.ChannelKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import base.BaseViewModel;

import app.repo.RepositoryHolderTwo;

import heartbeat.Utils;

import application.ApplicationHolder;

public final class CreateShopViewModel extends BaseViewModel {

    public final ApplicationHolder validation;
    public final RepositoryHolderTwo createNewShop;
    public final Channel eventChannel;
    public final Flow events;
    public final Channel mutableState;
    public final Flow state;

    public CreateShopViewModel(Utils utils, ApplicationHolder validation, RepositoryHolderTwo createNewShop) {
        super(utils);
        Intrinsics.checkNotNullParameter(validation, "validation");
        Intrinsics.checkNotNullParameter(createNewShop, "createNewShop");
        this.validation = validation;
        this.createNewShop = createNewShop;
        // With rendezvous capacity and SUSPEND, a sender waits until a collector takes the value,
        // so nothing is buffered or dropped while no one collects.
        eventChannel = ChannelKt.Channel(Channel.RENDEZVOUS, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        events = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(eventChannel);
        mutableState = ChannelKt.Channel(Channel.RENDEZVOUS, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        state = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(mutableState);
    }
}
