/*
 * Supplies a view model whose class is chosen by an integer code. It is resolved through Koin with
 * the activity's ViewModelStore, default creation extras and Koin scope. invoke delegates to
 * createViewModel, and both steps cast to T unchecked, so a code that does not match T fails only
 * where the value is used.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package app.inject

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import app.counter.CountLoadStateHolder
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import app.push.ActionHandler as MainViewModel
import app.register2.RegisterViewModel
import subscription.SubscriptionViewModel

class ViewModelFactory<T : ViewModel>(private val owner: ComponentActivity, private val type: Int) : () -> T {
    private fun createViewModel(): ViewModel {
        return resolveViewModel(
            when (type) {
                0 -> SubscriptionViewModel::class
                1 -> RegisterViewModel::class
                2 -> CountLoadStateHolder::class
                3 -> LoggingViewModel::class
                // Codes 2 and 4 both resolve CountLoadStateHolder. Any code outside 0 to 4
                // resolves MainViewModel, the alias of the imported ActionHandler.
                4 -> CountLoadStateHolder::class
                else -> MainViewModel::class
            },
            owner.viewModelStore,
            null, owner.defaultViewModelCreationExtras,
            null,
            owner.getKoinScope(),
            null
        ) as T
    }

    override operator fun invoke(): T {
        return createViewModel() as T
    }
}
