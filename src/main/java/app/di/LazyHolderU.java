package app.di;

import app.dsl.StatisticsAction;
import app.module.LazyModule;

public abstract class LazyHolderU {
    /**
     * Created once by class initialization, then reused.
     */
    public static final LazyModule instance = StatisticsAction.createModule(KoinModuleDefinition.module15);
}
