package activehours2;

import active.hours.ActiveHoursContainer;

import flows.ChannelFactory;
import flows.ChannelFlow;
import flows.MessageChannel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import launcher.CoroutineLauncher;

import scopes.CoroutineScopes;

import heartbeat.Utils;

import viewmodel.BaseViewModel;

/**
 * Screen model for active hours. It exposes events, navigation and errors as flows, each backed by
 * its own channel.
 */
public final class ActiveHoursViewModel extends BaseViewModel {
    public final ActiveHoursContainer activeHours;
    public final Lazy deferred;
    public final MessageChannel eventChannel;
    public final ChannelFlow eventFlow;
    public final MessageChannel navigationChannel;
    public final ChannelFlow navigationFlow;
    public final MessageChannel errorChannel;
    public final ChannelFlow errorFlow;

    public ActiveHoursViewModel(Utils appManager, ActiveHoursContainer activeHoursContainer) {
        Intrinsics.checkNotNullParameter(activeHoursContainer, "activeHoursContainer");
        super(appManager);
        this.activeHours = activeHoursContainer;
        // These jobs start while the constructor is still running, before deferred and the
        // channels below are assigned.
        CoroutineLauncher.launch(this, null, null, new IoDispatchCollector(this, null), 3);
        CoroutineLauncher.launch(this, null, null, new IoContextCollector(this, null), 3);
        // Out-of-time data is requested with the "fa" code as soon as the model is built.
        CoroutineLauncher.launch(this, null, null, new FetchOutOfTimeTask(this, "fa", null), 3);
        this.deferred = CoroutineScopes.createDeferred();
        this.eventChannel = ChannelFactory.create(1, null, 6);
        // Every flow wraps only its matching channel, so messages sent on one channel reach only
        // that flow.
        this.eventFlow = new ChannelFlow(this.eventChannel);
        this.navigationChannel = ChannelFactory.create(0, null, 7);
        this.navigationFlow = new ChannelFlow(this.navigationChannel);
        this.errorChannel = ChannelFactory.create(0, null, 7);
        this.errorFlow = new ChannelFlow(this.errorChannel);
    }
}
