package app.di;

import app.dsl.StatisticsAction;
import app.module.LazyModule;

public abstract class LazyHolderR0 {
    /**
     * Built from the auxiliary module on first class access.
     */
    public static final LazyModule instance = StatisticsAction.createModule(ModuleConfigurator.auxiliaryModule);
}
