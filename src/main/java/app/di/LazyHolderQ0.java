package app.di;

import app.dsl.StatisticsAction;
import app.module.LazyModule;

public abstract class LazyHolderQ0 {
    /**
     * Built from the main module on first class access.
     */
    public static final LazyModule instance = StatisticsAction.createModule(ModuleConfigurator.mainModule);
}
