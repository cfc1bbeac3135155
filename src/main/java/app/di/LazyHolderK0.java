/*
 * Builds one Koin module from KoinModuleDefinition.replyCountModule when the class loads.
 */
package app.di;

import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;

public abstract class LazyHolderK0 {
    public static final Module instance = ModuleDSLKt.module(false, KoinModuleDefinition.replyCountModule);
}
