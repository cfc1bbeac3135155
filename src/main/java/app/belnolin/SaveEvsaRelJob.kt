/*
 * Runs as a coroutine block that marks the view model's countState as loading, then saves one
 * EvsaRelDto through the imported save extension on the view model's IO dispatcher.
 */
package app.belnolin

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.EvsaRelDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import result.LoadingState
import app.belnolin.saveFixedReply as saveEvsaRel

class SaveEvsaRelJob(
    private val service: EvsaRelViewModel,
    private val evsaRel: EvsaRelDto
) : suspend (CoroutineScope) -> Unit {
    constructor(service: EvsaRelViewModel, evsaRel: EvsaRelDto, continuation: Continuation<*>?) : this(service, evsaRel)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Emitted first, so collectors see loading before the save starts.
        service.countState.emit(LoadingState.INSTANCE)
        withContext(service.ioDispatcher()) {
            service.saveEvsaRel(evsaRel)
        }
    }
}
