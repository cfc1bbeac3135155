package app.di;

import app.dsl.StatisticsAction;
import app.module.LazyModule;

public abstract class LazyHolderJ {
    /**
     * Built once; class initialization makes concurrent first reads consistent.
     */
    public static final LazyModule instance = StatisticsAction.createModule(KoinModuleDefinition.module6);
}
