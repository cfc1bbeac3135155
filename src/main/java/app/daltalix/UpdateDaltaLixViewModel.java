package app.daltalix;

import base.BaseViewModel;

import heartbeat.Utils;

import usecase.UpdateShopSettingsUseCase;

import validation.ApplicationHolder;

/**
 * Holds the update use case, the validation holder, message and error streams, and the loaded
 * flag.
 */
public final class UpdateDaltaLixViewModel extends BaseViewModel {
    public final UpdateShopSettingsUseCase updateDaltaLixUseCase;
    public final ApplicationHolder validation;
    public final ii.e_2 mutableMessages;
    public final ji.d_2 messages;

    public final ii.e_2 mutableErrors;
    public final ji.d_2 errors;
    /**
     * Set to true by ShopInfoBinder on every successful shop info result.
     */
    public boolean loaded;


    public UpdateDaltaLixViewModel(Utils utils, UpdateShopSettingsUseCase updateDaltaLixUseCase, ApplicationHolder validation) {
        super(utils);
        // The check label differs from the parameter name and appears only in failure messages.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateDaltaLixUseCase, "updateDaltaLixUC");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(validation, "validation");

        this.updateDaltaLixUseCase = updateDaltaLixUseCase;
        this.validation = validation;
        // messages and errors are each built from their own mutable source, created with the same
        // arguments.
        mutableMessages = gi.b0_2.d(0, null, 7);
        messages = gi.b0_2.R0(mutableMessages);
        mutableErrors = gi.b0_2.d(0, null, 7);
        errors = gi.b0_2.R0(mutableErrors);
    }
}
