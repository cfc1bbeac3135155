/*
 * Emits LoadingState on contactsState, then switches to the view model's IO dispatcher and runs
 * ClearDatabaseAction, which collects the contacts flow and emits each list as LoadedState.
 */
package app.lanvonor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import result.LoadingState

class ClearDataAction(
    private val repository: ContactViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(repository: ContactViewModel, continuation: Continuation<*>?) : this(repository)

    override suspend fun invoke(scope: CoroutineScope) {
        // Loading is emitted before the dispatcher switch, so observers see it before any list
        // arrives.
        repository.contactsState.emit(LoadingState.INSTANCE)
        withContext(repository.ioDispatcher()) {
            ClearDatabaseAction(repository).invoke()
        }
    }
}
