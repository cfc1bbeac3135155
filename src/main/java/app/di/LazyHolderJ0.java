/*
 * Builds one Koin module from KoinModuleDefinition.registerModule on class load.
 */
package app.di;

import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;

public abstract class LazyHolderJ0 {
    public static final Module instance = ModuleDSLKt.module(false, KoinModuleDefinition.registerModule);
}
