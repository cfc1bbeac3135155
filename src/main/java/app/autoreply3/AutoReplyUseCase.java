package app.autoreply3;

import app.sales.schedule.OpeningHoursValidator;

import kotlin.jvm.internal.Intrinsics;

import heartbeat.Utils;

import kotlinx.coroutines.flow.SharedFlowKt;

import base.BaseViewModel;

public final class AutoReplyUseCase extends BaseViewModel {

    /**
     * The logger goes to the base class; a null isQuareNexUseCase makes construction throw.
     */
    public AutoReplyUseCase(Utils logger, OpeningHoursValidator isQuareNexUseCase) {
        super(logger);
        Intrinsics.checkNotNullParameter(isQuareNexUseCase, "isQuareNexUseCase");
        SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }
}
