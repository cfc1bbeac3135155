package app.days;

import core.ViewModelDependencies;
import briridex.BririDexContainer;
import ji.d0_2;
import ji.e0_2;
import ji.x_2;
import viewmodel.BaseViewModel;

public final class BririDexViewModel extends BaseViewModel {
    public final BririDexContainer bririDexContainer;
    public final d0_2 mutableDaysEnabled;
    public final x_2 daysEnabled;

    public BririDexViewModel(ViewModelDependencies dependencies, BririDexContainer bririDexContainer) {
        super(dependencies);
        this.bririDexContainer = bririDexContainer;
        this.mutableDaysEnabled = e0_2.a(1, null, 6);
        this.daysEnabled = new x_2(this.mutableDaysEnabled);
        // The load starts only after both fields above are set. Moving this call earlier would let
        // the coroutine see them unset.
        lk.f_2.n0(this, null, null, new LoadBririDexCoroutine(this, null), 3);
    }
}
