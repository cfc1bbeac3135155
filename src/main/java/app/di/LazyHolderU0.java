package app.di;

import app.dsl.StatisticsAction;
import app.module.LazyModule;

public abstract class LazyHolderU0 {
    /**
     * Wraps the fixed replies module, built once on first use.
     */
    public static final LazyModule instance = StatisticsAction.createModule(EvsaRelModule.instance);
}
