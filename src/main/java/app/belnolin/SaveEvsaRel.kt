/*
 * Maps an EvsaRelDto to an EvsaRel and saves it through evsaRelSettings. Progress goes to
 * countState: loading first, then a FailedState on error, and nothing on success.
 */
package app.belnolin

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.EvsaRelDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToEvsaRel
import result.FailedState
import result.LoadingState

internal suspend fun EvsaRelViewModel.saveFixedReply(
    dto: EvsaRelDto
) {
    // This helper does not switch dispatchers, so the mapping and the save run in the caller's
    // context.
    countState.emit(LoadingState.INSTANCE)
    kotlin.runCatching {
        val replies = dto.mapToEvsaRel()
        evsaRelContainer.evsaRelSettings.saveEvsaRel(replies)
    }.onFailure {
        countState.emit(FailedState(null, it))
    }
}
