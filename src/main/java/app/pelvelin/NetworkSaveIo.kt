/*
 * Suspend callable that moves to the view model's IO dispatcher and runs NetworksSaver with the
 * given DTO there, returning after the save ends.
 */
package app.pelvelin

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.AllNetworksDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class NetworkSaveIo(
    private val repo: NetworkItemsViewModel,
    private val networkDto: AllNetworksDto
) : suspend (CoroutineScope) -> Unit {
    constructor(repo: NetworkItemsViewModel, networkDto: AllNetworksDto, continuation: Continuation<*>?) :
            this(repo, networkDto)

    /**
     * The caller's scope, not the withContext receiver, is handed to NetworksSaver.
     */
    override suspend fun invoke(scope: CoroutineScope) = withContext(repo.ioDispatcher()) {
        NetworksSaver(scope, repo, networkDto).save()
    }
}
