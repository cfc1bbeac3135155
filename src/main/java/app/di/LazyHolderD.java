package app.di;

import app.dsl.StatisticsAction;
import app.module.LazyModule;

public abstract class LazyHolderD {
    /**
     * Class initialization builds this once, even under concurrent first access.
     */
    public static final LazyModule instance = StatisticsAction.createModule(KoinModuleDefinition.module1);
}
