package autoreply

import gi.b0_2

/**
 * Suspends while elroVexUseCase runs, then returns b0_2.U applied to its result.
 */
suspend fun AutoReplyManager.LoadSecondarySource() =
    b0_2.U(elroVexUseCase.invoke())
