/*
 * Returns resolveStatus applied to the first value of the argument's p() flow.
 */
package autoreply

import kotlinx.coroutines.flow.first
import gi.e0_2

suspend fun AutoReplyManager.LoadActiveDays(autoReplyFetchData: e0_2) =
    isQuareNexUseCase.resolveStatus(autoReplyFetchData.p().first())
