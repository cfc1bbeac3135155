package app.di;

import app.dsl.StatisticsAction;
import app.module.LazyModule;

public abstract class LazyHolderZ {
    /**
     * Built once, lazily, through JVM class initialization.
     */
    public static final LazyModule instance = StatisticsAction.createModule(KoinModuleDefinition.module19);
}
