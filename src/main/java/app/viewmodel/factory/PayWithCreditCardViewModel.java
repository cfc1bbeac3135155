package app.viewmodel.factory;

import shared.AndroidUtils;

import validation.ApplicationHolder;
import heartbeat.Utils;
import channels.SharedFlowType;
import flows.MutableStateHolder;
import flows.ReadOnlyStateHolder;
import flows.ReceiveFlow;
import flows.StateHolders;
import common.CoroutineLauncher;
import base.BaseViewModel;
import util.result.LoadingResult;
import scopes.CoroutineScopes;

import kotlin.jvm.internal.Intrinsics;

import app.repo.DeleteCreditCardUseCase;
import app.repo.GetSavedCardsUseCase;
import app.repo.UpdateCardActivityStatusUseCase;

/**
 * Loads saved cards for a shop and exposes the result as read-only state, plus a separate event
 * stream.
 */
public final class PayWithCreditCardViewModel extends BaseViewModel {
    public final DeleteCreditCardUseCase deleteCreditCardUseCase;
    public final ReceiveFlow eventFlow;
    public final SharedFlowType events;
    public final GetSavedCardsUseCase getSavedCardsUseCase;
    public final MutableStateHolder mutableState;
    public final ReadOnlyStateHolder state;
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
        // State starts as LoadingResult with no data, so observers see loading before the first
        // load finishes.
        MutableStateHolder stateHolder = StateHolders.create(new LoadingResult(null));
        this.mutableState = stateHolder;
        this.state = new ReadOnlyStateHolder(stateHolder);
        // Events go through a shared flow and are exposed for receiving only as eventFlow.
        SharedFlowType events = AndroidUtils.newSharedFlow(0, null, 7);
        this.events = events;
        this.eventFlow = AndroidUtils.asReceiveFlow(events);
    }

    /**
     * Each call launches a separate LoadCardsCoroutine, and nothing here cancels a load that is
     * still running.
     */
    public final void loadCards(int i) {
        CoroutineLauncher.launch(CoroutineScopes.scopeOf(this), null, null, new LoadCardsCoroutine(this, i, null), 3);
    }
}
