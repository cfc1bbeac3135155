/*
 * Builds one Koin module from KoinModuleDefinition.activeHoursModule when the class loads.
 */
package app.di;

import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;

public abstract class LazyHolderE {
    public static final Module instance = ModuleDSLKt.module(false, KoinModuleDefinition.activeHoursModule);
}
