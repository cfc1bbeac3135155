package app.nordeno;

import heartbeat.Utils;
import hours.EnableHoursUseCase;
import ji.d0_2;
import ji.e0_2;
import ji.x_2;
import viewmodel.BaseViewModel;

public final class HoursViewModel extends BaseViewModel {
    public final EnableHoursUseCase hoursContainer;
    public final d0_2 hoursMutableState;
    public final x_2 hoursStateHolder;

    public HoursViewModel(Utils utils, EnableHoursUseCase nordeNoUseCase) {
        super(utils);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nordeNoUseCase, "nordeNoContainer");
        this.hoursContainer = nordeNoUseCase;
        this.hoursMutableState = e0_2.a(1, null, 6);
        this.hoursStateHolder = new x_2(this.hoursMutableState);
        // Loading starts in the constructor and receives this object, so the state fields above
        // must be assigned first or the loader could see them null.
        lk.f_2.n0(this, null, null, new NordeNoLoader(this, null), 3);
    }
}
