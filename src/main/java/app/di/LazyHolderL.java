package app.di;

import app.dsl.StatisticsAction;
import app.module.LazyModule;

public abstract class LazyHolderL {
    /**
     * Creation waits until this class is first referenced anywhere.
     */
    public static final LazyModule instance = StatisticsAction.createModule(KoinModuleDefinition.module8);
}
