package autoreply

import kotlinx.coroutines.flow.first

/**
 * Suspends while elroVexUseCase runs, then returns b0_2.U applied to its result.
 */
suspend fun AutoReplyManager.LoadSecondarySource() =
    elroVexUseCase.invoke().first()
