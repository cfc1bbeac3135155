/*
 * Builds one Koin module from KoinModuleDefinition.subscriptionModule when the class loads.
 */
package app.di;

import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;

public abstract class LazyHolderH0 {
    public static final Module instance = ModuleDSLKt.module(false, KoinModuleDefinition.subscriptionModule);
}
