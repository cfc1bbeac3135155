package app.di;

import app.dsl.StatisticsAction;
import app.module.LazyModule;

public abstract class LazyHolderG {
    /**
     * Initialized once by the JVM when this class first loads.
     */
    public static final LazyModule instance = StatisticsAction.createModule(KoinModuleDefinition.module3);
}
