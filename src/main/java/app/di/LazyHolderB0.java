/*
 * Builds one Koin module from KoinModuleDefinition.quareNexModule on class load.
 */
package app.di;

import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;

public abstract class LazyHolderB0 {
    public static final Module instance = ModuleDSLKt.module(false, KoinModuleDefinition.quareNexModule);
}
