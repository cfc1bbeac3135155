package app.counter;

import base.BaseViewModel;

import container.CountLoadAppContainer;

import heartbeat.Utils;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharedFlow;

public final class CountLoadStateHolder extends BaseViewModel {
    public final CountLoadAppContainer countLoadAppContainer;
    public final MutableSharedFlow countStateFlow;
    public final SharedFlow countStateReader;

    public CountLoadStateHolder(Utils utils, CountLoadAppContainer countLoadAppContainer) {
        super(utils);
        this.countLoadAppContainer = countLoadAppContainer;
        countStateFlow = SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        // The reader wraps the same flow, so countStateReader observes whatever is emitted into
        // countStateFlow.
        countStateReader = kotlinx.coroutines.flow.FlowKt.asSharedFlow(countStateFlow);
    }
}
