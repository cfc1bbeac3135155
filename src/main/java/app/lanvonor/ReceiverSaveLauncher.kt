/*
 * A suspend (CoroutineScope) -> Unit that runs ReceiverSaveAction for its DTO on the view model's
 * IO dispatcher and returns once the save and its state emissions finish.
 */
package app.lanvonor

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ElroVexDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class ReceiverSaveLauncher(
    private val repository: ElroVexViewModel,
    private val dto: ElroVexDto
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the continuation and delegates to the primary constructor.
     */
    constructor(repository: ElroVexViewModel, dto: ElroVexDto, continuation: Continuation<*>?) : this(repository, dto)

    override suspend operator fun invoke(scope: CoroutineScope) {
        withContext(repository.ioDispatcher()) {
            // The scope given to invoke is passed on, not the one withContext creates.
            ReceiverSaveAction(repository, scope, dto)()
        }
    }
}
