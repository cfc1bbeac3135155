/*
 * Emits loading on countState, then collects the API's flow so each value goes out through
 * emitEvsaRel; a thrown error becomes a FailedState.
 */
package app.belnolin

import result.FailedState
import result.LoadingState

internal suspend fun EvsaRelViewModel.fetchEvsaRelWithProgress() {
    countState.emit(LoadingState.INSTANCE)
    kotlin.runCatching {
        evsaRelContainer.evsaRelApi.getEvsaRel()
    }.onSuccess {
        it.collect(::emitEvsaRel)
    }.onFailure {
        countState.emit(FailedState(null, it))
    }
}
