/*
 * Awaits the deferred flow, takes its first ActiveHours and returns whatever activeHours.validate
 * returns for it; a failed deferred rethrows here.
 */
package autoreply

import ir.lanrodor.core.model.ActiveHours
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class LoadActiveHours(
    private val autoReplyManager: AutoReplyManager,
    private val deferredActiveHours: Deferred<Flow<ActiveHours>>
) {
    suspend operator fun invoke() =
        autoReplyManager.activeHours.validate(deferredActiveHours.await().first())
}
