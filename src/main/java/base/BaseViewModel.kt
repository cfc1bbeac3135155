package base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * Base of the app's view models. It is itself the scope their jobs are launched in (the view
 * model scope, cancelled when the view model is cleared) and keeps one job slot, newJob, that
 * subclasses cancel and replace.
 */
abstract class BaseViewModel(
    coroutineDispatcherProvider: CoroutineDispatcherProvider,
) : ViewModel(), CoroutineScope {

    var newJob: Job? = null

    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    /** Where the view models' helpers read and write the stores. */
    fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /** Where the view models' helpers publish to the screen. */
    fun mainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
