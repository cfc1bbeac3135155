/*
 * Holds whether the days feature is enabled as a shared flow and starts loading that value as soon
 * as the view model is built. The constructor creates the mutable flow and a read-only view of it.
 * It then launches BririDexFetchLauncher with this instance so the launcher can reach both.
 */
package app.days;

import base.CoroutineDispatcherProvider;
import briridex.BririDexContainer;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import base.BaseViewModel;

public final class BririDexViewModel extends BaseViewModel {
    public final BririDexContainer bririDexContainer;
    public final MutableSharedFlow mutableDaysEnabled;
    public final SharedFlow daysEnabled;

    public BririDexViewModel(CoroutineDispatcherProvider dependencies, BririDexContainer bririDexContainer) {
        super(dependencies);
        this.bririDexContainer = bririDexContainer;
        // A replay of one gives collectors that subscribe after an emission the latest value.
        this.mutableDaysEnabled = SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.daysEnabled = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.mutableDaysEnabled);
        // This runs last so both flows are assigned before the launcher can touch them. The view
        // model itself serves as the coroutine scope.
        kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BririDexFetchLauncher(this));
    }

    // BririDexFetchLauncher and the days screen reach the state under these names.
    public final MutableSharedFlow<Object> getDaysEnabledState() {
        return mutableDaysEnabled;
    }

    public final SharedFlow<Object> getDaysEnabledFlow() {
        return daysEnabled;
    }
}
