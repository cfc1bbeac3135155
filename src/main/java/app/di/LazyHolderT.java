/*
 * Builds one Koin module from KoinModuleDefinition.statisticsModule when the class loads.
 */
package app.di;

import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;

public abstract class LazyHolderT {
    public static final Module instance = ModuleDSLKt.module(false, KoinModuleDefinition.statisticsModule);
}
