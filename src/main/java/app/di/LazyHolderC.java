/*
 * Builds one Koin module from KoinModuleDefinition.autoReplyModule when first loaded.
 */
package app.di;

import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;

public abstract class LazyHolderC {
    public static final Module instance = ModuleDSLKt.module(false, KoinModuleDefinition.autoReplyModule);
}
