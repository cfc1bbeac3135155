/*
 * Holds the get and save use cases for the selected provinces, plus two streams: a state flow for
 * the current load result and an event flow for one-off selection events. The constructor loads
 * nothing; loading and saving are started by coroutines that other code launches on this view
 * model's scope.
 */
package app.provinces2;

import kotlinx.coroutines.flow.SharedFlowKt;

import heartbeat.Utils;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.repo.GetSelectedProvincesUseCase;
import app.repo.SaveSelectedProvincesUseCase;

import base.BaseViewModel;

import util.result.LoadingResult;

public final class SelectedProvincesViewModel extends BaseViewModel {
    public final GetSelectedProvincesUseCase getSelectedProvincesUC;
    public final StateFlow selectedProvincesFlow;
    public final MutableStateFlow selectedProvincesState;
    public final MutableSharedFlow selectionEvents;
    public final SharedFlow selectionEventsFlow;
    public final SaveSelectedProvincesUseCase saveSelectedProvincesUC;

    public SelectedProvincesViewModel(Utils utils, GetSelectedProvincesUseCase getSelectedProvincesUC, SaveSelectedProvincesUseCase saveSelectedProvincesUC) {
        super(utils);
        Intrinsics.checkNotNullParameter(getSelectedProvincesUC, "getSelectedProvincesUC");
        Intrinsics.checkNotNullParameter(saveSelectedProvincesUC, "saveSelectedProvincesUC");

        this.getSelectedProvincesUC = getSelectedProvincesUC;
        this.saveSelectedProvincesUC = saveSelectedProvincesUC;

        // Starts as a loading result with null data, so the first collector sees a loading state
        // before any result arrives.
        MutableStateFlow storeCreate = StateFlowKt.MutableStateFlow(new LoadingResult(null));
        this.selectedProvincesState = storeCreate;
        this.selectedProvincesFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(storeCreate);

        // No replay and no buffer: an event emitted with no active collector is lost, and emit
        // suspends until every current collector has taken it.
        MutableSharedFlow eventChannel = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.selectionEvents = eventChannel;
        this.selectionEventsFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(eventChannel);
    }
}
