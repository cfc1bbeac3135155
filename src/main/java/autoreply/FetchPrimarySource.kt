package autoreply

import gi.b0_2

/**
 * Suspends while contactUseCase runs, then returns b0_2.U applied to its result.
 */
suspend fun AutoReplyManager.FetchPrimarySource() =
    b0_2.U(contactUseCase.invoke())
