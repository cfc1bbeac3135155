package app.di;

import app.dsl.StatisticsAction;
import app.module.LazyModule;

public abstract class LazyHolderH {
    /**
     * Created once on first access, shared by all later callers.
     */
    public static final LazyModule instance = StatisticsAction.createModule(KoinModuleDefinition.module4);
}
