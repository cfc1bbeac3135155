/*
 * Emits a loading state on repliesState, then stores the reply on the IO dispatcher through
 * insertFixedReply, which is imported here under the alias storeFixedReply.
 */
package app.belnolin

import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.FixedDto
import kotlinx.coroutines.withContext
import app.belnolin.insertFixedReply as storeFixedReply
import result.LoadingState

internal suspend fun EvsaRelViewModel.insertFixedReplyWithProgress(
    fixedDto: FixedDto
) {
    repliesState.emit(LoadingState.INSTANCE)
    withContext(ioDispatcher()) {
        storeFixedReply(fixedDto = fixedDto)
    }
}
