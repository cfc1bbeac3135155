package app.di;

import app.dsl.StatisticsAction;
import app.module.LazyModule;

public abstract class LazyHolderI0 {
    /**
     * The JVM guarantees this runs once per class loader.
     */
    public static final LazyModule instance = StatisticsAction.createModule(KoinModuleDefinition.module26);
}
