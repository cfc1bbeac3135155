package app.di;

import app.dsl.StatisticsAction;
import app.module.LazyModule;

public abstract class LazyHolderJ0 {
    /**
     * A single shared module, created on first access here.
     */
    public static final LazyModule instance = StatisticsAction.createModule(KoinModuleDefinition.module27);
}
