package app.salesmenu;

import core.ViewModelDependencies;
import ji.i0_2;
import ji.j0_2;
import ji.y_2;
import util.result.LoadingResult;
import usecase.GetSalesMenuAccessControl;
import usecase.GetShopInfoUC;
import viewmodel.BaseViewModel;

public final class SalesMenuViewModel extends BaseViewModel {
    public final GetSalesMenuAccessControl getSalesMenuAccessControl;
    public final GetShopInfoUC getShopInfoUC;
    public final i0_2 accessControlStateFlow;
    public final y_2 accessControlState;
    public final i0_2 shopInfoStateFlow;
    public final y_2 shopInfoState;

    public SalesMenuViewModel(ViewModelDependencies dependencies, GetSalesMenuAccessControl getSalesMenuAccessControl, GetShopInfoUC getShopInfoUC) {
        super(dependencies);
        this.getSalesMenuAccessControl = getSalesMenuAccessControl;
        this.getShopInfoUC = getShopInfoUC;
        // Both states start as LoadingResult(null), so observers see a loading state until the
        // coroutine below replaces it.
        this.accessControlStateFlow = j0_2.a(new LoadingResult(null));
        this.accessControlState = new y_2(this.accessControlStateFlow);
        this.shopInfoStateFlow = j0_2.a(new LoadingResult(null));
        this.shopInfoState = new y_2(this.shopInfoStateFlow);
        // The load starts in the constructor, after the state fields are set, so each instance
        // triggers exactly one load.
        lk.f_2.n0(xf.c0_2.B(this), null, null, new LoadSalesMenuCoroutine(this, null), 3);
    }
}
