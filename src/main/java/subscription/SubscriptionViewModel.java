package subscription;

import flows.MutableStateFlow;
import flows.ReadOnlyStateFlow;
import flows.StateFlowFactory;

import kotlin.jvm.internal.Intrinsics;

import launcher.CoroutineLauncher;

import profile.ProfileRepository;

import scopes.CoroutineScopes;

import util.result.LoadingResult;

import heartbeat.Utils;

import viewmodel.BaseViewModel;

/**
 * Holds the subscription expiration state. The screen reads uiState, a read-only view of
 * stateFlow.
 */
public final class SubscriptionViewModel extends BaseViewModel {
    public final ProfileRepository expirationDateUseCase;
    public final MutableStateFlow stateFlow;
    public final ReadOnlyStateFlow uiState;

    public SubscriptionViewModel(Utils appManager, ProfileRepository subscriptionViewModel) {
        Intrinsics.checkNotNullParameter(subscriptionViewModel, "getSubscriptionExpirationDateUC");
        super(appManager);
        this.expirationDateUseCase = subscriptionViewModel;
        // The state starts as loading with no data, so the screen shows progress until stateFlow
        // is replaced.
        this.stateFlow = StateFlowFactory.create(new LoadingResult(null));
        this.uiState = new ReadOnlyStateFlow(this.stateFlow);
        CoroutineLauncher.launch(CoroutineScopes.getViewModelScope(this), null, null, new FetchExpirationDateTask(this, null), 3);
    }
}
