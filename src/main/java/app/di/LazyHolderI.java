package app.di;

import app.dsl.StatisticsAction;
import app.module.LazyModule;

public abstract class LazyHolderI {
    /**
     * Lazily built when the class first initializes, then reused.
     */
    public static final LazyModule instance = StatisticsAction.createModule(KoinModuleDefinition.module5);
}
