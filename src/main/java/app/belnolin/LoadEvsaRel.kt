/*
 * Collects the flow of fixed-reply lists and emits each list as a LoadedState; a failure while
 * getting the flow emits a FailedState.
 */
package app.belnolin

import result.FailedState

internal suspend fun EvsaRelViewModel.loadEvsaRel() {
    kotlin.runCatching {
        evsaRelContainer.fixedListSource
            .getFixedList()
    }.onSuccess {
        it.collect(::emitFixedReplyList)
    }.onFailure {
        repliesState.emit(FailedState(null, it))
    }
}
