/*
 * Holds the province screen's data: the loaded provinces, the ones chosen so far, a state flow
 * that starts at LoadingResult(null), and an event flow. Building the model launches
 * ReplyUpdateCoroutine in viewModelScope straight away. saveSelectedProvinces turns each chosen
 * province into a SelectedProvinceBody and launches ListUpdateCoroutine with them. Every launch
 * runs in viewModelScope, so it is cancelled when the model is cleared.
 */
package app.provinces;

import heartbeat.Utils;

import base.BaseViewModel;

import app.repo.GetSelectedProvincesUseCase;
import app.repo.SaveSelectedProvincesUseCase;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;

import util.result.LoadingResult;

import androidx.lifecycle.ViewModelKt;

public final class ProvincesViewModel extends BaseViewModel {
    public final SharedFlow eventFlowWrapper;
    /**
     * Starts as EmptyList and is replaced with an ArrayList by the load collector, so it is
     * read-only until the first load.
     */
    public List provinces;
    public final GetSelectedProvincesUseCase getSelectedUseCase;
    /**
     * This reference is final, so code that holds it keeps seeing its current contents. The load
     * collector appends to it.
     */
    public final ArrayList selectedProvinces = new ArrayList();
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new LoadingResult(null));
    /**
     * Read-only view of stateFlow for collectors, who see its initial LoadingResult first.
     */
    public final StateFlow stateFlowWrapper = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateFlow);
    /**
     * There is no replay and no buffer: emit suspends until every subscriber takes the value, and
     * with no subscriber the value is dropped.
     */
    public final MutableSharedFlow eventFlow = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public final SaveSelectedProvincesUseCase saveSelectedUseCase;

    public ProvincesViewModel(Utils utils, GetSelectedProvincesUseCase getSelectedProvincesUseCase, SaveSelectedProvincesUseCase saveSelectedProvincesUseCase) {
        super(utils);
        // Both use cases are checked before anything is assigned or launched, so a null fails the
        // constructor before any coroutine starts.
        Intrinsics.checkNotNullParameter(getSelectedProvincesUseCase, "getSelectedProvincesUC");
        Intrinsics.checkNotNullParameter(saveSelectedProvincesUseCase, "saveSelectedProvincesUC");
        this.getSelectedUseCase = getSelectedProvincesUseCase;
        this.saveSelectedUseCase = saveSelectedProvincesUseCase;
        this.provinces = EmptyList.INSTANCE;
        this.eventFlowWrapper = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.eventFlow);
        // Starts as soon as the model is built, before any caller can collect from its flows.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReplyUpdateCoroutine(this, null));
    }

    /** Saves the ticked provinces (save-province-selected); the answer reaches eventFlow. */
    public final void saveSelectedProvinces() {
        // Makes one body per selected province, in list order. An empty selection gives an empty
        // list, and the launch below still happens.
        ArrayList bodies = new ArrayList();
        for (Object item : this.selectedProvinces) {
            ir.lanrodor.core.model.remote.sales_menu.province.Province province = (ir.lanrodor.core.model.remote.sales_menu.province.Province) item;
            bodies.add(new ir.lanrodor.core.model.remote.sales_menu.request.SelectedProvinceBody(province.getShopId(), province.getProvinceId()));
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ListUpdateCoroutine(this, bodies).invoke(continuation));
    }
}
