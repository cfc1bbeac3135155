package app.di;

import app.dsl.StatisticsAction;
import app.module.LazyModule;

public abstract class LazyHolderA0 {
    /**
     * Created once, when the JVM first initializes this holder class.
     */
    public static final LazyModule instance = StatisticsAction.createModule(KoinModuleDefinition.kodal);
}
