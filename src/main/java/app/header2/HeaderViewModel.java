package app.header2;

import container.HeaderContainer;

import coroutines.CoroutineLauncher;

import kotlin.jvm.internal.Intrinsics;

import flow.MutableState;
import flow.ReadOnlyState;
import flow.StateFactory;

import q8.BaseViewModel;

import result.LoadingState;

import heartbeat.Utils;

/**
 * Exposes header and subtitle as read-only views over their mutable states. Both start at
 * LoadingState until the syncers launched below emit.
 */
public final class HeaderViewModel extends BaseViewModel {

    public final HeaderContainer headerContainer;
    public final MutableState headerState;
    public final ReadOnlyState header;
    public final MutableState subtitleState;
    public final ReadOnlyState subtitle;

    public HeaderViewModel(Utils utils, HeaderContainer headerContainer) {
        Intrinsics.checkNotNullParameter(headerContainer, "headerContainer");
        super(utils);
        this.headerContainer = headerContainer;
        LoadingState loadingState = LoadingState.INSTANCE;
        headerState = StateFactory.create(loadingState);
        header = new ReadOnlyState(headerState);
        subtitleState = StateFactory.create(loadingState);
        subtitle = new ReadOnlyState(subtitleState);
        // Both states are assigned before the syncers start, so each syncer finds them already
        // set.
        CoroutineLauncher.launch(this, null, null, new HeaderEnableSyncer(this, null), 3);
        CoroutineLauncher.launch(this, null, null, new HeaderSyncer(this, null), 3);
    }
}
