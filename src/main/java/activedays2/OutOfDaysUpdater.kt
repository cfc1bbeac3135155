/*
 * Emits LoadingState on dismissChannel, then runs OutOfDaysLoader on repository.ioDispatcher(),
 * suspending until loading and collection end.
 */
package activedays2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import result.LoadingState

class OutOfDaysUpdater(
    private val scope: CoroutineScope,
    private val repository: ActiveDaysViewModel
) {
    suspend fun update() {
        repository.dismissChannel.emit(LoadingState.INSTANCE)
        withContext(repository.ioDispatcher()) {
            OutOfDaysLoader(scope, repository).load()
        }
    }
}
