/*
 * Passes Utils to BaseViewModel and requires a non-null ActiveHoursValidator, throwing if it is
 * null. It also builds a MutableSharedFlow with no replay, no extra buffer and suspending
 * overflow.
 */
package quarenex;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.SharedFlowKt;

import base.BaseViewModel;

import app.schedule.ActiveHoursValidator;

import heartbeat.Utils;

public final class QuareNexViewModel extends BaseViewModel {
    public QuareNexViewModel(Utils utils, ActiveHoursValidator activeHoursValidator) {
        super(utils);
        Intrinsics.checkNotNullParameter(activeHoursValidator, "isQuareNexUseCase");
        SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }
}
