/*
 * Holds the pay-with-credit-card screen's state and one-off events, and starts card loading for a
 * shop. state is a read-only view of mutableState and starts as a loading result with null data.
 * eventFlow is a read-only view of events. loadCards launches LoadCardsCoroutine in the view model
 * scope and passes it this view model and the shop id. That coroutine is cancelled when the view
 * model is cleared.
 */
package app.viewmodel.factory;

import kotlinx.coroutines.flow.SharedFlowKt;

import application.ApplicationHolder;
import heartbeat.Utils;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.BuildersKt;
import base.BaseViewModel;
import util.result.LoadingResult;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import app.repo.DeleteCreditCardUseCase;
import app.repo.GetSavedCardsUseCase;
import app.repo.UpdateCardActivityStatusUseCase;

public final class PayWithCreditCardViewModel extends BaseViewModel {
    public final DeleteCreditCardUseCase deleteCreditCardUseCase;
    public final SharedFlow eventFlow;
    public final MutableSharedFlow events;
    public final GetSavedCardsUseCase getSavedCardsUseCase;
    public final MutableStateFlow mutableState;
    public final StateFlow state;
    public final UpdateCardActivityStatusUseCase updateCardActivityStatusUseCase;

    public PayWithCreditCardViewModel(Utils utils, GetSavedCardsUseCase getSavedCardsUseCase, ApplicationHolder applicationHolder, DeleteCreditCardUseCase deleteCreditCardUseCase, UpdateCardActivityStatusUseCase updateCardActivityStatusUseCase) {
        super(utils);
        Intrinsics.checkNotNullParameter(getSavedCardsUseCase, "getSavedCardsUseCase");
        Intrinsics.checkNotNullParameter(applicationHolder, "validation");
        Intrinsics.checkNotNullParameter(deleteCreditCardUseCase, "deleteCreditCardUC");
        Intrinsics.checkNotNullParameter(updateCardActivityStatusUseCase, "updateCardActivityStatusUC");
        this.getSavedCardsUseCase = getSavedCardsUseCase;
        this.deleteCreditCardUseCase = deleteCreditCardUseCase;
        this.updateCardActivityStatusUseCase = updateCardActivityStatusUseCase;
        // The screen sees a loading state with no data before any load finishes.
        MutableStateFlow stateHolder = StateFlowKt.MutableStateFlow(new LoadingResult(null));
        this.mutableState = stateHolder;
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateHolder);
        // With no replay and no extra buffer, a late subscriber misses earlier events. emit
        // suspends until every current subscriber takes the event, and it drops the event when
        // there are no subscribers.
        MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.events = events;
        this.eventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(events);
    }

    /**
     * Each call launches a new, independent coroutine. Two quick calls therefore run two loads,
     * and they may finish in either order.
     */
    public final void loadCards(int i) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadCardsCoroutine(this, i, null));
    }
}
