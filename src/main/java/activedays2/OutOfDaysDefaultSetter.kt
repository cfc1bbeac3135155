/*
 * Emits LoadingState on saveChannel on the caller's context, then runs OutOfDaysDefaultUpdater
 * with the given key on repository.ioDispatcher() until it finishes.
 */
package activedays2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import result.LoadingState

class OutOfDaysDefaultSetter(
    private val scope: CoroutineScope,
    private val repository: ActiveDaysViewModel,
    private val key: String
) {
    suspend fun set() {
        repository.saveChannel.emit(
            LoadingState.INSTANCE
        )
        withContext(repository.ioDispatcher()) {
            OutOfDaysDefaultUpdater(scope, repository, key).update()
        }
    }
}
