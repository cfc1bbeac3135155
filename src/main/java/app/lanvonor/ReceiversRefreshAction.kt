package app.lanvonor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ReceiversRefreshAction(
    private val repository: ElroVexViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Runs the fetch, including flow collection, on the IO dispatcher.
        withContext(repository.ioDispatcher()) {
            ReceiverFetchAction(repository, scope)()
        }
    }
}
