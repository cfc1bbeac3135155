package app.pelvelin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class NetworkRefreshMain(private val repo: NetworkItemsViewModel) {
    /**
     * The load runs on the main dispatcher; the scope is only handed to NetworkLoader.
     */
    suspend fun refresh(scope: CoroutineScope) = withContext(repo.mainDispatcher()) {
        NetworkLoader(repo, scope).load()
    }
}
