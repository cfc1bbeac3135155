/*
 * Builds one Koin module from KoinModuleDefinition.menuModule when the class loads.
 */
package app.di;

import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;

public abstract class LazyHolderA0 {
    public static final Module instance = ModuleDSLKt.module(false, KoinModuleDefinition.menuModule);
}
