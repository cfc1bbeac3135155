package app.di;

import app.dsl.StatisticsAction;
import app.module.LazyModule;

public abstract class LazyHolderC {
    /**
     * Single instance, created lazily when this class first loads.
     */
    public static final LazyModule instance = StatisticsAction.createModule(KoinModuleDefinition.module0);
}
