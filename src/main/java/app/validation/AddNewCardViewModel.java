/*
 * Holds what the add-card screen's logic works with: a validation holder, the add-credit-card use
 * case, and two streams, one for events and one for errors. Each stream is a MutableSharedFlow for
 * emitting, paired with a read-only SharedFlow view of it for collectors.
 */
package app.validation;

import app.repo.AddCreditCardUseCase;

import application.ApplicationHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.SharedFlowKt;

import heartbeat.Utils;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.flow.SharedFlow;

import base.BaseViewModel;

public final class AddNewCardViewModel extends BaseViewModel {
    public final AddCreditCardUseCase addCreditCardUseCase;
    public final MutableSharedFlow mutableErrors;
    public final SharedFlow errors;
    public final MutableSharedFlow mutableEvents;
    public final SharedFlow events;
    public final ApplicationHolder validation;

    public AddNewCardViewModel(Utils androidUtils, ApplicationHolder validation, AddCreditCardUseCase addCreditCardUC) {
        super(androidUtils);
        Intrinsics.checkNotNullParameter(validation, "validation");
        Intrinsics.checkNotNullParameter(addCreditCardUC, "addCreditCardUC");

        this.validation = validation;
        this.addCreditCardUseCase = addCreditCardUC;

        // Replay 0, extra buffer 0 and SUSPEND: an emit waits until every current subscriber takes
        // the value, and with no subscriber the value is dropped, so collectors must subscribe
        // before anything is sent.
        MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.mutableEvents = events;
        this.events = kotlinx.coroutines.flow.FlowKt.asSharedFlow(events);

        MutableSharedFlow errors = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.mutableErrors = errors;
        this.errors = kotlinx.coroutines.flow.FlowKt.asSharedFlow(errors);
    }
}
