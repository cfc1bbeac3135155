package quarenex;

import kotlin.jvm.internal.Intrinsics;

import flow.FlowFactory;

import base.BaseViewModel;

import app.schedule.ActiveHoursValidator;

import heartbeat.Utils;

/**
 * The validator is not kept in a field, and the flow built on the next line is not stored either.
 */
public final class QuareNexViewModel extends BaseViewModel {
    public QuareNexViewModel(Utils utils, ActiveHoursValidator activeHoursValidator) {
        super(utils);
        Intrinsics.checkNotNullParameter(activeHoursValidator, "isQuareNexUseCase");
        FlowFactory.create(0, null, 7);
    }
}
