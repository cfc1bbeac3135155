package app.di;

import app.dsl.StatisticsAction;
import app.module.LazyModule;

public abstract class LazyHolderT {
    /**
     * Lazily built on first reference, shared thereafter.
     */
    public static final LazyModule instance = StatisticsAction.createModule(KoinModuleDefinition.module14);
}
