package app.pelvelin

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.AllNetworksDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class NetworkSaveIo(
    private val repo: NetworkItemsViewModel,
    private val networkDto: AllNetworksDto
) {
    /**
     * The save runs on the IO dispatcher, off the caller's thread; the scope is only passed
     * through.
     */
    suspend fun save(scope: CoroutineScope) = withContext(repo.ioDispatcher()) {
        NetworksSaver(scope, repo, networkDto).save()
    }
}
