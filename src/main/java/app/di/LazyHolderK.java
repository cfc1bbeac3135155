/*
 * Builds one Koin module from KoinModuleDefinition.contactModule on class load.
 */
package app.di;

import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;

public abstract class LazyHolderK {
    public static final Module instance = ModuleDSLKt.module(false, KoinModuleDefinition.contactModule);
}
