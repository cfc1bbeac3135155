package app.lanvonor

import kotlinx.coroutines.withContext
import result.LoadingState

class ClearDataAction(
    private val repository: ContactViewModel,
) {
    suspend operator fun invoke() {
        // Loading is emitted on the caller's dispatcher before switching to IO.
        repository.contactsState.emit(LoadingState)
        withContext(repository.ioDispatcher()) {
            ClearDatabaseAction(repository).invoke()
        }
    }
}
