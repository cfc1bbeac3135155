/*
 * Suspend callable that switches to the view model's main dispatcher and runs NetworkLoader's load
 * there; the Continuation constructor argument is dropped.
 */
package app.pelvelin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class NetworkRefreshMain(private val repo: NetworkItemsViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(repo: NetworkItemsViewModel, continuation: Continuation<*>?) : this(repo)

    override suspend fun invoke(scope: CoroutineScope) = withContext(repo.mainDispatcher()) {
        NetworkLoader(repo, scope).load()
    }
}
