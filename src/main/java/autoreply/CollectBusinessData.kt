/*
 * Collects the cached shop ID flow into a BusinessDataCollector; each new value cancels the
 * handler still running.
 */
package autoreply

import kotlinx.coroutines.flow.collectLatest

class CollectBusinessData(
    private val autoReplyManager: AutoReplyManager
) {
    suspend operator fun invoke() {
        autoReplyManager.getCachedShopIdUC().collectLatest(
            BusinessDataCollector(
                autoReplyManager
            )::invoke
        )
    }
}
