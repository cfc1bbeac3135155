/*
 * Emits a loading state on repliesState, then runs the deletion on the IO dispatcher; a successful
 * deletion emits nothing further.
 */
package app.belnolin

import kotlinx.coroutines.withContext
import result.LoadingState

internal suspend fun EvsaRelViewModel.deleteFixedReplyByIdWithProgress(
    id: Long
) {
    repliesState.emit(LoadingState.INSTANCE)
    withContext(ioDispatcher()) {
        deleteFixedReplyById(
            id = id
        )
    }
}
