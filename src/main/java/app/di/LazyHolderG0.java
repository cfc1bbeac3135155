package app.di;

import app.dsl.StatisticsAction;
import app.module.LazyModule;

public abstract class LazyHolderG0 {
    /**
     * Created on first use of this class, never rebuilt afterwards.
     */
    public static final LazyModule instance = StatisticsAction.createModule(KoinModuleDefinition.module24);
}
