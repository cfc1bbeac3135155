/*
 * A suspend (CoroutineScope) -> Unit that runs ReceiverFetchAction on the IO dispatcher, so the
 * fetch and its flow collection both happen there.
 */
package app.lanvonor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class ReceiversRefreshAction(
    private val repository: ElroVexViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation is dropped; only repository is kept.
     */
    constructor(repository: ElroVexViewModel, continuation: Continuation<*>?) : this(repository)

    override suspend operator fun invoke(scope: CoroutineScope) {
        withContext(repository.ioDispatcher()) {
            ReceiverFetchAction(repository, scope)()
        }
    }
}
