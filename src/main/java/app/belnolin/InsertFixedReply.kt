/*
 * Converts a FixedDto to a Fixed and stores it through evsaRelSettings. If either the mapping or
 * the store call throws, repliesState receives a FailedState, and success emits nothing.
 */
package app.belnolin

import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.FixedDto
import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.mapToFixed
import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.mapToFixedDto
import result.FailedState

internal suspend fun EvsaRelViewModel.insertFixedReply(
    fixedDto: FixedDto
) {
    kotlin.runCatching {
        evsaRelContainer.evsaRelSettings
            .insertFixed(fixedDto.mapToFixed())
    }.onFailure {
        repliesState.emit(FailedState(null, it))
    }
}
