package navactions;

import app.base.BaseViewModel;
import heartbeat.Utils;
import app.usecase.UpdateShopAuthorizedAreaTypeUseCase;

import gi.b0_2;

public final class UpdateShopAuthorizedAreaTypeViewModel extends BaseViewModel {
   public final ii.e_2 stateFlow;
   public final UpdateShopAuthorizedAreaTypeUseCase updateUseCase;

   public UpdateShopAuthorizedAreaTypeViewModel(Utils repo, UpdateShopAuthorizedAreaTypeUseCase updateUseCase) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateUseCase, "updateShopAuthorizedAreaTypeUC");
      super(repo);
      this.updateUseCase = updateUseCase;
      // stateFlow is assigned before b0_2.R0 receives it, and the value R0 returns is not kept.
      this.stateFlow = b0_2.d(0, null, 7);
      b0_2.R0(this.stateFlow);
   }
}
