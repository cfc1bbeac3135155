// Stand-in for koin-androidx-navigation's koinNavGraphViewModel: the served 3.2.0 calls koin-android 3.2's
// getViewModelFactory, which the koin-android the app uses (3.5.3) no longer has, and no 3.5 build of it is
// served. The view model lives in the view-model store of the navigation graph's back-stack entry.
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package org.koin.androidx.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

inline fun <reified T : ViewModel> Fragment.koinNavGraphViewModel(
    @IdRes navGraphId: Int,
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): Lazy<T> = koinNavGraphViewModel(T::class, navGraphId, qualifier, parameters)

fun <T : ViewModel> Fragment.koinNavGraphViewModel(
    viewModelClass: KClass<T>,
    @IdRes navGraphId: Int,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?,
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    val entry = findNavController().getBackStackEntry(navGraphId)
    resolveViewModel(viewModelClass, entry.viewModelStore, null, entry.defaultViewModelCreationExtras, qualifier, getKoinScope(), parameters)
}
