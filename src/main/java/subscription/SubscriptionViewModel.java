/*
 * View model for the subscription screen. It holds a LoadingResult state in a MutableStateFlow and
 * exposes it read-only as uiState. The constructor and refresh start FetchExpirationDateTask in
 * viewModelScope, and that task gives the state its new value. The registered and purchased flags
 * are derived from uiState rather than kept as separate state, so they depend only on what the
 * task publishes.
 */
package subscription;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import profile.ProfileRepository;

import androidx.lifecycle.ViewModelKt;

import util.result.LoadingResult;

import heartbeat.Utils;

import base.BaseViewModel;

public final class SubscriptionViewModel extends BaseViewModel {
    /**
     * Though typed as ProfileRepository, this is the source the fetch task uses for the expiration
     * date.
     */
    public final ProfileRepository expirationDateUseCase;
    public final MutableStateFlow stateFlow;
    public final StateFlow uiState;

    public SubscriptionViewModel(Utils appManager, ProfileRepository subscriptionViewModel) {
        super(appManager);
        Intrinsics.checkNotNullParameter(subscriptionViewModel, "getSubscriptionExpirationDateUC");
        this.expirationDateUseCase = subscriptionViewModel;
        // The state starts as loading with no data, until the first fetch finishes.
        this.stateFlow = StateFlowKt.MutableStateFlow(new LoadingResult(null));
        this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.stateFlow);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchExpirationDateTask(this, null));
    }

    /**
     * Reads the expiration date again (after a purchase); the screen gets it through uiState.
     */
    public final void refresh() {
        // Each call starts a separate job; an earlier job is not cancelled here, so overlapping
        // fetches can both write the state.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchExpirationDateTask(this, null));
    }

    /** The same after a login. */
    public final void loadExpirationDate() {
        refresh();
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> isRegistered() {
        // Built from uiState on each call; collecting the returned Flow reads the current and
        // later states.
        return SubscriptionFlagsKt.registeredFlow(this.uiState);
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> isPurchased() {
        return SubscriptionFlagsKt.purchasedFlow(this.uiState);
    }
}
