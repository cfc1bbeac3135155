/*
 * Screen model for active hours, built on BaseViewModel, whose own instance serves as the
 * coroutine scope for three background jobs started in the constructor. It holds the active-hours
 * container and a lazily injected SharedPreference. It creates three private send channels for
 * events, navigation and errors. Each channel is a MutableSharedFlow that remembers its latest
 * value, and each is exposed through a read-only SharedFlow that collectors subscribe to. The
 * constructor fixes the order: channels first, then the jobs that send on them.
 */
package activehours2;

import active.hours.ActiveHoursContainer;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import kotlinx.coroutines.BuildersKt;

import org.koin.java.KoinJavaComponent;

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.SharedPreference;

import heartbeat.Utils;

import base.BaseViewModel;

public final class ActiveHoursViewModel extends BaseViewModel {
    public final ActiveHoursContainer activeHours;
    /**
     * Koin's inject returns a Lazy, so SharedPreference is only resolved when the value is first
     * read, not at construction.
     */
    public final Lazy deferred;
    public final MutableSharedFlow eventChannel;
    public final SharedFlow eventFlow;
    public final MutableSharedFlow navigationChannel;
    public final SharedFlow navigationFlow;
    public final MutableSharedFlow errorChannel;
    public final SharedFlow errorFlow;

    public ActiveHoursViewModel(Utils appManager, ActiveHoursContainer activeHoursContainer) {
        super(appManager);
        Intrinsics.checkNotNullParameter(activeHoursContainer, "activeHoursContainer");
        this.activeHours = activeHoursContainer;
        this.deferred = KoinJavaComponent.inject(SharedPreference.class);
        // Replay 1 with no extra buffer lets a collector that subscribes late still get the last
        // value sent. With SUSPEND, a sender waits while a subscriber has not yet taken the
        // replayed slot, instead of dropping the value.
        this.eventChannel = SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        // The read-only view stops collectors from emitting; only this class sends on
        // eventChannel.
        this.eventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.eventChannel);
        this.navigationChannel = SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.navigationFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.navigationChannel);
        this.errorChannel = SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.errorFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.errorChannel);
        // The jobs start once deferred and the channels are assigned, since they send on them
        // from the IO dispatcher.
        BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new IoDispatchCollector(this, null));
        BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new IoContextCollector(this, null));
        BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchOutOfTimeTask(this, "fa", null));
    }
}
