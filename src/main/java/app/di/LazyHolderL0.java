package app.di;

import app.dsl.StatisticsAction;
import app.module.LazyModule;

public abstract class LazyHolderL0 {
    /**
     * Built lazily through class initialization, exactly once per loader.
     */
    public static final LazyModule instance = StatisticsAction.createModule(KoinModuleDefinition.module29);
}
