/*
 * Builds one Koin module from the auxiliary declaration of the ModuleConfigurator companion.
 */
package app.di;

import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;

public abstract class LazyHolderR0 {
    public static final Module instance = ModuleDSLKt.module(false, ModuleConfigurator.Companion.getAuxiliaryModule());
}
