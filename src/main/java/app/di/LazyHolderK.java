package app.di;

import app.dsl.StatisticsAction;
import app.module.LazyModule;

public abstract class LazyHolderK {
    /**
     * One instance per class loader, built on first use.
     */
    public static final LazyModule instance = StatisticsAction.createModule(KoinModuleDefinition.module7);
}
