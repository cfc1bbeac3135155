/*
 * Deletes a fixed reply by id through the mapper, and any error it throws becomes a FailedState on
 * repliesState.
 */
package app.belnolin

import result.FailedState

internal suspend fun EvsaRelViewModel.deleteFixedReplyById(
    id: Long
) {
    kotlin.runCatching {
        evsaRelContainer.evsaRelMapper.deleteById(
            apiId = id
        )
    }.onFailure {
        repliesState.emit(FailedState(null, it))
    }
}
