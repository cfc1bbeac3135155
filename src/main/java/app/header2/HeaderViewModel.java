/*
 * Keeps the header title and subtitle as two state flows, which both start in LoadingState and are
 * exposed read-only. The constructor launches two coroutines in the view model's own scope,
 * HeaderEnableSyncer and HeaderSyncer. Each receives this view model and so can reach the mutable
 * flows.
 */
package app.header2;

import container.HeaderContainer;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import base.BaseViewModel;

import result.LoadingState;

import heartbeat.Utils;

public final class HeaderViewModel extends BaseViewModel {

    public final HeaderContainer headerContainer;
    public final MutableStateFlow headerState;
    public final StateFlow header;
    public final MutableStateFlow subtitleState;
    public final StateFlow subtitle;

    public HeaderViewModel(Utils utils, HeaderContainer headerContainer) {
        super(utils);
        Intrinsics.checkNotNullParameter(headerContainer, "headerContainer");
        this.headerContainer = headerContainer;
        LoadingState loadingState = LoadingState.INSTANCE;
        // A StateFlow holds only its latest value, so collectors see LoadingState until something
        // publishes a new value.
        headerState = StateFlowKt.MutableStateFlow(loadingState);
        header = kotlinx.coroutines.flow.FlowKt.asStateFlow(headerState);
        subtitleState = StateFlowKt.MutableStateFlow(loadingState);
        subtitle = kotlinx.coroutines.flow.FlowKt.asStateFlow(subtitleState);
        // Both coroutines are launched after every flow field is assigned. Launching them earlier
        // would hand the syncers a view model whose flows are still null.
        BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new HeaderEnableSyncer(this).invoke(scope, continuation));
        BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new HeaderSyncer(this).invoke(scope, continuation));
    }
}
