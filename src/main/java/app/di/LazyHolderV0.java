/*
 * Builds one Koin module from the core declaration of the ModuleConfigurator companion.
 */
package app.di;

import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;

public abstract class LazyHolderV0 {
    public static final Module instance = ModuleDSLKt.module(false, ModuleConfigurator.Companion.getCoreModule());
}
