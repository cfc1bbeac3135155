/*
 * Suspends until contactUseCase's flow emits, then returns that first value.
 */
package autoreply

import kotlinx.coroutines.flow.first

suspend fun AutoReplyManager.FetchPrimarySource() =
    contactUseCase.invoke().first()
