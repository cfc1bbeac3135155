@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package providers

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.inject.LoggingViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * Resolves the view model shared by the menu screens through Koin in the store that [owner]
 * gives (the activity's), so every screen of the activity gets the one instance that MainActivity
 * holds as its component. [kind] is the number the callers pass; there is one kind.
 */
class ViewModelResolver(
    private val fragment: Fragment,
    private val owner: () -> Any,
    private val kind: Int,
) : () -> LoggingViewModel {
    override fun invoke(): LoggingViewModel {
        val storeOwner = owner() as ViewModelStoreOwner
        val extras = (storeOwner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            LoggingViewModel::class,
            storeOwner.viewModelStore,
            null,
            extras,
            null,
            fragment.getKoinScope(),
            null,
        )
    }
}
