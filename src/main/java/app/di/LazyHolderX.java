package app.di;

import app.dsl.StatisticsAction;
import app.module.LazyModule;

public abstract class LazyHolderX {
    /**
     * One instance, built when this class first loads.
     */
    public static final LazyModule instance = StatisticsAction.createModule(KoinModuleDefinition.module17);
}
