/*
 * Holds the shop-settings use case, a validation helper, two shared flows (one for messages, one
 * for error resource ids) and a loaded flag that the form sets after filling its fields.
 * saveShopInfo launches one SaveDaltaLixJob per call on viewModelScope, so pending jobs are
 * cancelled when the view model is cleared.
 */
package app.daltalix;

import base.BaseViewModel;

import heartbeat.Utils;

import usecase.UpdateShopSettingsUseCase;

import application.ApplicationHolder;

import ir.lanrodor.core.model.remote.sales_menu.request.ShopBody;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData;

public final class UpdateDaltaLixViewModel extends BaseViewModel {
    public final UpdateShopSettingsUseCase updateDaltaLixUseCase;
    public final ApplicationHolder validation;
    public final kotlinx.coroutines.flow.MutableSharedFlow mutableMessages;
    public final kotlinx.coroutines.flow.SharedFlow messages;

    public final kotlinx.coroutines.flow.MutableSharedFlow mutableErrors;
    public final kotlinx.coroutines.flow.SharedFlow<Integer> errors;
    public boolean loaded;
    /**
     * The shop info the form was last filled from, until the view goes (setLoaded(false)).
     */
    public ShopInfoData shownShopInfo;


    public UpdateDaltaLixViewModel(Utils utils, UpdateShopSettingsUseCase updateDaltaLixUseCase, ApplicationHolder validation) {
        super(utils);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateDaltaLixUseCase, "updateDaltaLixUC");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(validation, "validation");

        this.updateDaltaLixUseCase = updateDaltaLixUseCase;
        this.validation = validation;
        // With zero replay, zero buffer and SUSPEND, a value emitted while nothing collects is
        // lost. When collectors are present, emit waits until each active collector has taken the
        // value.
        mutableMessages = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        messages = kotlinx.coroutines.flow.FlowKt.asSharedFlow(mutableMessages);
        mutableErrors = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        errors = kotlinx.coroutines.flow.FlowKt.asSharedFlow(mutableErrors);
    }

    public final boolean isLoaded() {
        return loaded;
    }

    public final void setLoaded(boolean loaded) {
        this.loaded = loaded;
        // Setting false also clears shownShopInfo; setting true leaves it unchanged.
        if (!loaded) {
            shownShopInfo = null;
        }
    }

    /**
     * Checks the name and sends the form (SaveDaltaLixJob): the validator's message goes to errors,
     * the loading state and the server's answer to messages.
     */
    public final void saveShopInfo(ShopBody body) {
        // Each call starts an independent job, so two quick saves can run at the same time.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SaveDaltaLixJob(this, body).invoke(continuation));
    }
}
