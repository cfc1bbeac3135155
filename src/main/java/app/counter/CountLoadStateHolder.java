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

    /**
     * The use cases that the count actions run.
     */
    public final CountLoadAppContainer getUseCases() {
        return countLoadAppContainer;
    }

    /**
     * Where the count actions publish the count.
     */
    public final MutableSharedFlow getCountLoadAppFlow() {
        return countStateFlow;
    }

    /**
     * Counts this app start: the stored count is read, raised by one, stored and published.
     */
    public final void countCategory() {
        kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, RefreshCountActionKt.refreshCountAction(this));
    }

    /**
     * Publishes the number of unread push messages, following the inbox as it changes.
     */
    public final void refreshPushCountStored() {
        kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, RefreshCountActionKt.publishCountAction(this));
    }
}
