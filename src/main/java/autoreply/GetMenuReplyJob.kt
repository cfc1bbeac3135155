/*
 * Returns the first emitted networks list from the manager's network container.
 */
package autoreply

import app.pelvelin.getNetworks
import kotlinx.coroutines.flow.first

class GetMenuReplyJob(
    private val manager: AutoReplyManager,
) {

    suspend fun run() =
        manager.netWorkItemsUseCaseContainer.getNetworks().first()

}
