package app.provinces;

import heartbeat.Utils;

import viewmodel.BaseViewModel;

import app.repo.GetSelectedProvincesUseCase;
import app.repo.SaveSelectedProvincesUseCase;

import kotlin.jvm.internal.Intrinsics;

import helpers.AndroidUtils;

import kotlin.collections.EmptyList;

import sharedflow.SharedFlowType;

import flows.MutableStateFlow;
import flows.ReceiveFlow;
import flows.StateFlowFactory;
import flows.StateFlowWrapper;

import java.util.ArrayList;
import java.util.List;

import launchers.CoroutineLauncher;

import util.result.LoadingResult;

import scopes.CoroutineScopes;

/**
 * Shared state for the province screen. stateFlow starts as a LoadingResult, which the collectors
 * ignore, so nothing is shown until a real result arrives.
 */
public final class ProvincesViewModel extends BaseViewModel {
    public final ReceiveFlow eventFlowWrapper;
    public List provinces;
    public final GetSelectedProvincesUseCase getSelectedUseCase;
    /**
     * Only appended to, never cleared here. Save reads it in order.
     */
    public final ArrayList selectedProvinces = new ArrayList();
    public final MutableStateFlow stateFlow = StateFlowFactory.create(new LoadingResult(null));
    public final StateFlowWrapper stateFlowWrapper = new StateFlowWrapper(stateFlow);
    public final SharedFlowType eventFlow = AndroidUtils.createSharedFlow(0, null, 7);
    public final SaveSelectedProvincesUseCase saveSelectedUseCase;

    public ProvincesViewModel(Utils utils, GetSelectedProvincesUseCase getSelectedProvincesUseCase, SaveSelectedProvincesUseCase saveSelectedProvincesUseCase) {
        super(utils);
        Intrinsics.checkNotNullParameter(getSelectedProvincesUseCase, "getSelectedProvincesUC");
        Intrinsics.checkNotNullParameter(saveSelectedProvincesUseCase, "saveSelectedProvincesUC");
        this.getSelectedUseCase = getSelectedProvincesUseCase;
        this.saveSelectedUseCase = saveSelectedProvincesUseCase;
        // Empty until a successful load replaces it.
        this.provinces = EmptyList.INSTANCE;
        this.eventFlowWrapper = AndroidUtils.asReceiveFlow(this.eventFlow);
        // Launched last, after the use cases and flows are assigned, because the coroutine is
        // given this view model.
        CoroutineLauncher.launch(CoroutineScopes.getViewModelScope(this), null, null, new ReplyUpdateCoroutine(this, null), 3);
    }
}
