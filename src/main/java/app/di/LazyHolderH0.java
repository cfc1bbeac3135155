package app.di;

import app.dsl.StatisticsAction;
import app.module.LazyModule;

public abstract class LazyHolderH0 {
    /**
     * Built lazily; unused holders never create their module.
     */
    public static final LazyModule instance = StatisticsAction.createModule(KoinModuleDefinition.module25);
}
