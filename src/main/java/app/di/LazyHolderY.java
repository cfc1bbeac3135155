package app.di;

import app.dsl.StatisticsAction;
import app.module.LazyModule;

public abstract class LazyHolderY {
    /**
     * Created on first access, shared by every later reader.
     */
    public static final LazyModule instance = StatisticsAction.createModule(KoinModuleDefinition.module18);
}
