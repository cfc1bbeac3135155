package app.di;

import app.dsl.StatisticsAction;
import app.module.LazyModule;

public abstract class LazyHolderN {
    /**
     * Initialized once when first touched, then returned unchanged.
     */
    public static final LazyModule instance = StatisticsAction.createModule(KoinModuleDefinition.module9);
}
