package app.inject

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import app.counter.CountLoadStateHolder
import app.di.ComponentScopes
import app.lifecycle.ViewModelResolver
import app.main.MainViewModel
import app.register2.RegisterViewModel
import subscription.SubscriptionViewModel

/**
 * type selects the view model class, and any value outside 0 to 4 falls back to MainViewModel.
 */
class ViewModelFactory<T : ViewModel>(private val owner: ComponentActivity, private val type: Int) {
    private fun createViewModel(): ViewModel {
        // Uses the activity's view model store, creation extras and scope; the cast to T is
        // unchecked.
        return ViewModelResolver.resolve(
            when (type) {
                0 -> SubscriptionViewModel::class
                1 -> RegisterViewModel::class
                2 -> CountLoadStateHolder::class
                3 -> LoggingViewModel::class
                4 -> CountLoadStateHolder::class
                else -> MainViewModel::class
            },
            owner.viewModelStore,
            owner.defaultViewModelCreationExtras,
            null,
            ComponentScopes.scopeOf(owner),
            null
        ) as T
    }

    operator fun invoke(): T {
        return createViewModel() as T
    }
}
