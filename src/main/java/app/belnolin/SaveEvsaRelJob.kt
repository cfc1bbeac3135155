package app.belnolin

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.EvsaRelDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SaveEvsaRelJob(
    private val service: EvsaRelViewModel,
    private val evsaRel: EvsaRelDto
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Loading is emitted on the caller's context before the save moves to the IO dispatcher.
        service.countState.emit(LoadingState)
        withContext(service.ioDispatcher()) {
            SaveEvsaRel(service, scope, evsaRel).invoke()
        }
    }
}
