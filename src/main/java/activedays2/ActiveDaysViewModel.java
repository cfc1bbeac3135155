package activedays2;

import app.activedays.ActiveDaysContainer;
import app.base.BaseViewModel;
import heartbeat.Utils;

import ji.d0_2;
import ji.e0_2;
import ji.x_2;

public final class ActiveDaysViewModel extends BaseViewModel {
    public final ActiveDaysContainer activeDaysContainer;
    public final d0_2 dismissChannel;
    public final x_2 dismissFlow;
    public final kotlin.Lazy scope;
    public final d0_2 refreshChannel;
    public final d0_2 saveChannel;
    public final x_2 saveFlow;
    public final x_2 refreshFlow;

    public ActiveDaysViewModel(Utils repo, ActiveDaysContainer activeDaysContainer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activeDaysContainer, "activeDaysContainer");
        super(repo);
        this.activeDaysContainer = activeDaysContainer;
        this.scope = xf.c0_2.D();
        // All channels and their flows are assigned before the three coroutines below are
        // launched, since each launched block receives this.
        d0_2 channel = e0_2.a(1, null, 6);
        this.refreshChannel = channel;
        this.refreshFlow = new x_2(channel);
        this.dismissChannel = e0_2.a(0, null, 7);
        this.dismissFlow = new x_2(this.dismissChannel);
        this.saveChannel = e0_2.a(0, null, 7);
        this.saveFlow = new x_2(this.saveChannel);
        lk.f_2.n0(this, null, null, new ActiveDaysUpdater(this, null), 3);
        lk.f_2.n0(this, null, null, new OutOfDaysUpdater(this, null), 3);
        lk.f_2.n0(this, null, null, new OutOfDaysDefaultSetter(this, "fa", null), 3);
    }
}
