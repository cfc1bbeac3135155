package app.di;

import app.dsl.StatisticsAction;
import app.module.LazyModule;

public abstract class LazyHolderV0 {
    /**
     * Built from the core module on first class access.
     */
    public static final LazyModule instance = StatisticsAction.createModule(ModuleConfigurator.coreModule);
}
