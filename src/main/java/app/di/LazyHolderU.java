/*
 * Builds one Koin module from KoinModuleDefinition.lanvoNorModule on class load.
 */
package app.di;

import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;

public abstract class LazyHolderU {
    public static final Module instance = ModuleDSLKt.module(false, KoinModuleDefinition.lanvoNorModule);
}
