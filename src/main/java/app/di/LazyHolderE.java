package app.di;

import app.dsl.StatisticsAction;
import app.module.LazyModule;

public abstract class LazyHolderE {
    /**
     * One module per holder, built when the class initializes.
     */
    public static final LazyModule instance = StatisticsAction.createModule(KoinModuleDefinition.module2);
}
