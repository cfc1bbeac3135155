/*
 * Builds one Koin module from KoinModuleDefinition.activeDaysModule when the class loads.
 */
package app.di;

import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;

public abstract class LazyHolderD {
    public static final Module instance = ModuleDSLKt.module(false, KoinModuleDefinition.activeDaysModule);
}
