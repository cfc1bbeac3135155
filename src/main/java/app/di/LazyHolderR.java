/*
 * Builds one Koin module from KoinModuleDefinition.evsaRelModule on class load.
 */
package app.di;

import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;

public abstract class LazyHolderR {
    public static final Module instance = ModuleDSLKt.module(false, KoinModuleDefinition.evsaRelModule);
}
