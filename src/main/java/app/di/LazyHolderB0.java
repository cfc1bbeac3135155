package app.di;

import app.dsl.StatisticsAction;
import app.module.LazyModule;

public abstract class LazyHolderB0 {
    /**
     * Built on first access, guarded by class initialization locking.
     */
    public static final LazyModule instance = StatisticsAction.createModule(KoinModuleDefinition.module20);
}
