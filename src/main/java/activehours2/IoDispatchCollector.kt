/*
 * A suspend function object that runs FetchAndCollectShopInfo on the view model's IO dispatcher,
 * suspending the caller until it returns; the Continuation constructor argument is ignored.
 */
package activehours2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class IoDispatchCollector(private val repository: ActiveHoursViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(repository: ActiveHoursViewModel, continuation: Continuation<*>?) : this(repository)

    override suspend fun invoke(scope: CoroutineScope) = collect(scope)


    suspend fun collect(flow: CoroutineScope) {
        withContext(repository.ioDispatcher()) { FetchAndCollectShopInfo(repository,flow).collect() }
    }
}
