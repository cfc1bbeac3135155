package app.provinces2;

import helpers.AndroidUtils;

import heartbeat.Utils;

import channels.EventChannel;

import kotlin.jvm.internal.Intrinsics;

import flows.ReceiveFlow;
import flows.StateFlowWrapper;
import flows.StateStore;
import flows.StateStoreFactory;

import app.repo.GetSelectedProvincesUseCase;
import app.repo.SaveSelectedProvincesUseCase;

import viewmodel.BaseViewModel;

import util.result.LoadingResult;

public final class SelectedProvincesViewModel extends BaseViewModel {
    public final GetSelectedProvincesUseCase getSelectedProvincesUC;
    public final StateFlowWrapper selectedProvincesFlow;
    public final StateStore selectedProvincesState;
    public final EventChannel selectionEvents;
    public final ReceiveFlow selectionEventsFlow;
    public final SaveSelectedProvincesUseCase saveSelectedProvincesUC;

    public SelectedProvincesViewModel(Utils utils, GetSelectedProvincesUseCase getSelectedProvincesUC, SaveSelectedProvincesUseCase saveSelectedProvincesUC) {
        Intrinsics.checkNotNullParameter(getSelectedProvincesUC, "getSelectedProvincesUC");
        Intrinsics.checkNotNullParameter(saveSelectedProvincesUC, "saveSelectedProvincesUC");
        // Both use cases are null-checked before the superclass constructor runs.
        super(utils);

        this.getSelectedProvincesUC = getSelectedProvincesUC;
        this.saveSelectedProvincesUC = saveSelectedProvincesUC;

        // State starts as LoadingResult with no data, so collectors see a loading state before any
        // result arrives.
        StateStore storeCreate = StateStoreFactory.create(new LoadingResult(null));
        this.selectedProvincesState = storeCreate;
        this.selectedProvincesFlow = new StateFlowWrapper(storeCreate);

        // Selection events use a separate shared flow, exposed to collectors as
        // selectionEventsFlow.
        EventChannel eventChannel = AndroidUtils.createSharedFlow(0, null, 7);
        this.selectionEvents = eventChannel;
        this.selectionEventsFlow = AndroidUtils.toReceiveFlow(eventChannel);
    }
}
