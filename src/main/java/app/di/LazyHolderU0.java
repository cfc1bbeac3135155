/*
 * Reuses the module from EvsaRelModuleKt.getEvsaRelModule instead of building one.
 */
package app.di;

import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;

public abstract class LazyHolderU0 {
    public static final Module instance = EvsaRelModuleKt.getEvsaRelModule();
}
