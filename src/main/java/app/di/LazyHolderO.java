/*
 * Builds one Koin module from KoinModuleDefinition.dataSyncModule on class load.
 */
package app.di;

import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;

public abstract class LazyHolderO {
    public static final Module instance = ModuleDSLKt.module(false, KoinModuleDefinition.dataSyncModule);
}
