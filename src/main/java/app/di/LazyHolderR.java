package app.di;

import app.dsl.StatisticsAction;
import app.module.LazyModule;

public abstract class LazyHolderR {
    /**
     * Created once, when the JVM initializes this holder.
     */
    public static final LazyModule instance = StatisticsAction.createModule(KoinModuleDefinition.module13);
}
