/*
 * Holds the use case for changing a shop's authorized area type and a shared flow for the results.
 * Each fetchPostalAreas call launches FetchPostalAreasContinuation in viewModelScope with the shop
 * id and type.
 */
package navactions;

import base.BaseViewModel;
import heartbeat.Utils;
import app.usecase.UpdateShopAuthorizedAreaTypeUseCase;

import kotlinx.coroutines.flow.SharedFlowKt;

public final class UpdateShopAuthorizedAreaTypeViewModel extends BaseViewModel {
   public final kotlinx.coroutines.flow.MutableSharedFlow stateFlow;
   public final UpdateShopAuthorizedAreaTypeUseCase updateUseCase;

   public UpdateShopAuthorizedAreaTypeViewModel(Utils repo, UpdateShopAuthorizedAreaTypeUseCase updateUseCase) {
      super(repo);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateUseCase, "updateShopAuthorizedAreaTypeUC");
      this.updateUseCase = updateUseCase;
      // No replay and no buffer: an emit suspends until every current collector has taken it, and
      // an emit made with no collector is lost.
      this.stateFlow = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
      kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.stateFlow);
   }

   /** Saves the delivery-area type (update-authorized-area-type); the answer reaches stateFlow. */
   public final void fetchPostalAreas(int shopId, int authorizedAreaType) {
      // viewModelScope cancels the job when the view model is cleared. Each call starts an
      // independent job, so two quick calls run side by side.
      kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchPostalAreasContinuation(this, shopId, authorizedAreaType));
   }
}
