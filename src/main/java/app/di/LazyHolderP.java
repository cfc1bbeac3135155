package app.di;

import app.dsl.StatisticsAction;
import app.module.LazyModule;

public abstract class LazyHolderP {
    /**
     * Created lazily and shared; never rebuilt after first access.
     */
    public static final LazyModule instance = StatisticsAction.createModule(KoinModuleDefinition.module11);
}
