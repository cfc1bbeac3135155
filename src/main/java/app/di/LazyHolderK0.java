package app.di;

import app.dsl.StatisticsAction;
import app.module.LazyModule;

public abstract class LazyHolderK0 {
    /**
     * Created when this class first loads, never before.
     */
    public static final LazyModule instance = StatisticsAction.createModule(KoinModuleDefinition.module28);
}
