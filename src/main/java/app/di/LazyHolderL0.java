/*
 * Builds one Koin module from KoinModuleDefinition.replyModule on class load.
 */
package app.di;

import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;

public abstract class LazyHolderL0 {
    public static final Module instance = ModuleDSLKt.module(false, KoinModuleDefinition.replyModule);
}
