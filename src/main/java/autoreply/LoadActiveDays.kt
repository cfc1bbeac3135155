package autoreply

import gi.b0_2
import gi.e0_2

/**
 * The value from autoReplyFetchData.p() goes through b0_2.U before resolveStatus sees it.
 */
suspend fun AutoReplyManager.LoadActiveDays(autoReplyFetchData: e0_2) =
    isQuareNexUseCase.resolveStatus(b0_2.U(autoReplyFetchData.p()))
