/*
 * Emits LoadingState on refreshChannel on the caller's context first, then runs ActiveDaysLoader
 * on the IO dispatcher, so collectors see loading before any result.
 */
package activedays2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import result.LoadingState

class ActiveDaysUpdater(
    private val scope: CoroutineScope,
    private val repository: ActiveDaysViewModel
) {
    suspend fun update() {
        repository.refreshChannel.emit(LoadingState.INSTANCE)
        withContext(repository.ioDispatcher()){
            ActiveDaysLoader(scope, repository).load()
        }
    }
}
