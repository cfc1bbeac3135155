package app.counter;

import base.BaseViewModel;

import container.CountLoadAppContainer;

import heartbeat.Utils;

import ji.d0_2;
import ji.e0_2;
import ji.x_2;

public final class CountLoadStateHolder extends BaseViewModel {
    public final CountLoadAppContainer countLoadAppContainer;
    public final d0_2 countStateFlow;
    public final x_2 countStateReader;

    public CountLoadStateHolder(Utils utils, CountLoadAppContainer countLoadAppContainer) {
        super(utils);
        this.countLoadAppContainer = countLoadAppContainer;
        countStateFlow = e0_2.a(1, null, 6);
        // The reader wraps the same flow, so countStateReader observes whatever is emitted into
        // countStateFlow.
        countStateReader = new x_2(countStateFlow);
    }
}
