/*
 * Emits loading on repliesState, then loads and collects the fixed replies on the IO dispatcher.
 */
package app.belnolin

import kotlinx.coroutines.withContext
import result.LoadingState

internal suspend fun EvsaRelViewModel.loadEvsaRelWithProgress() {
    repliesState.emit(LoadingState.INSTANCE)
    withContext(ioDispatcher()) {
        loadEvsaRel()
    }
}
