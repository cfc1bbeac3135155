package app.di;

import app.dsl.StatisticsAction;
import app.module.LazyModule;

public abstract class LazyHolderO {
    /**
     * Class loading builds this module once, on demand.
     */
    public static final LazyModule instance = StatisticsAction.createModule(KoinModuleDefinition.module10);
}
