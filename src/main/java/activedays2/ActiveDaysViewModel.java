/*
 * Holds the active-days screen's state: a lazily injected SharedPreference and three event streams
 * (refresh, dismiss and save). Each stream is a replaying MutableSharedFlow paired with a
 * read-only SharedFlow view for collectors. The constructor starts three background coroutines in
 * the view model's own coroutine scope, each handed this view model, and updateActiveDays starts
 * one more per call. None of these launches waits for another, so nothing here fixes the order in
 * which they run or finish.
 */
package activedays2;

import app.activedays.ActiveDaysContainer;
import base.BaseViewModel;
import heartbeat.Utils;
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.SharedPreference;
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ActiveDaysDto;
import org.koin.java.KoinJavaComponent;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharedFlow;

public final class ActiveDaysViewModel extends BaseViewModel {
    public final ActiveDaysContainer activeDaysContainer;
    public final MutableSharedFlow<Object> dismissChannel;
    public final SharedFlow<Object> dismissFlow;
    /**
     * Resolved through Koin lazily: the SharedPreference instance is looked up only when value is
     * first read, not during construction.
     */
    public final kotlin.Lazy<SharedPreference> scope;
    public final MutableSharedFlow<Object> refreshChannel;
    public final MutableSharedFlow<Object> saveChannel;
    public final SharedFlow<Object> saveFlow;
    public final SharedFlow<Object> refreshFlow;

    public ActiveDaysViewModel(Utils repo, ActiveDaysContainer activeDaysContainer) {
        super(repo);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activeDaysContainer, "activeDaysContainer");
        this.activeDaysContainer = activeDaysContainer;
        this.scope = KoinJavaComponent.inject(SharedPreference.class);
        // Replay of one with no extra buffer. A collector that subscribes late still receives the
        // last emitted event. With no collector, an emit just replaces that replayed value; with a
        // slow collector, the emit suspends rather than dropping anything.
        MutableSharedFlow<Object> channel = SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.refreshChannel = channel;
        this.refreshFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(channel);
        this.dismissChannel = SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.dismissFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.dismissChannel);
        this.saveChannel = SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.saveFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.saveChannel);
        // launch takes the view model itself as the CoroutineScope, so these jobs belong to its
        // scope rather than to any caller's.
        kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ActiveDaysUpdater(scope, this).update(continuation));
        kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new OutOfDaysUpdater(scope, this).update(continuation));
        kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new OutOfDaysDefaultSetter(scope, this, "fa").set(continuation));
    }

    /**
     * Saves the week on the IO dispatcher; only a failure goes out, on refreshChannel.
     */
    public final void updateActiveDays(ActiveDaysDto activeDaysDto) {
        kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ActiveDaysDtoUpdater(this, activeDaysDto).update(scope, continuation));
    }
}
