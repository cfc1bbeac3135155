package app.di;

import app.dsl.StatisticsAction;
import app.module.LazyModule;

public abstract class LazyHolderQ {
    /**
     * Single module, created once during class initialization.
     */
    public static final LazyModule instance = StatisticsAction.createModule(KoinModuleDefinition.module12);
}
