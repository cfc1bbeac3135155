package app.validation;

import app.repo.AddCreditCardUseCase;

import validators.ApplicationHolder;

import kotlin.jvm.internal.Intrinsics;

import helpers.AndroidUtils;

import heartbeat.Utils;

import sharedflow.SharedFlowType;

import flow.ReceiveFlow;

import base.BaseViewModel;

/**
 * Holds the add-card use case and two separate shared flows, events and errors, so a collector of
 * one never sees the other's emissions.
 */
public final class AddNewCardViewModel extends BaseViewModel {
    public final AddCreditCardUseCase addCreditCardUseCase;
    public final SharedFlowType mutableErrors;
    public final ReceiveFlow errors;
    public final SharedFlowType mutableEvents;
    public final ReceiveFlow events;
    public final ApplicationHolder validation;

    public AddNewCardViewModel(Utils androidUtils, ApplicationHolder validation, AddCreditCardUseCase addCreditCardUC) {
        super(androidUtils);
        // Both dependencies are null-checked before any field is assigned. androidUtils is passed
        // to the base class unchecked.
        Intrinsics.checkNotNullParameter(validation, "validation");
        Intrinsics.checkNotNullParameter(addCreditCardUC, "addCreditCardUC");

        this.validation = validation;
        this.addCreditCardUseCase = addCreditCardUC;

        // The mutable flow is kept for emitting. Collectors get the read-only view built from it.
        SharedFlowType events = AndroidUtils.createSharedFlow(0, null, 7);
        this.mutableEvents = events;
        this.events = AndroidUtils.asSharedFlow(events);

        SharedFlowType errors = AndroidUtils.createSharedFlow(0, null, 7);
        this.mutableErrors = errors;
        this.errors = AndroidUtils.asSharedFlow(errors);
    }
}
