package app.di;

import app.dsl.StatisticsAction;
import app.module.LazyModule;

public abstract class LazyHolderV {
    /**
     * Initialized lazily, once per class loader, on first use.
     */
    public static final LazyModule instance = StatisticsAction.createModule(KoinModuleDefinition.module16);
}
