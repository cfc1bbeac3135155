/*
 * A suspend function object that runs FetchAndEmitCollector on the view model's IO dispatcher;
 * invoke delegates to collect, and the extra constructor's Continuation is ignored.
 */
package activehours2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class IoContextCollector(private val repository: ActiveHoursViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(repository: ActiveHoursViewModel, continuation: Continuation<*>?) : this(repository)

    override suspend fun invoke(scope: CoroutineScope) = collect(scope)


    suspend fun collect(flow: CoroutineScope) {
        withContext(repository.ioDispatcher()) { FetchAndEmitCollector(repository,flow).collect() }
    }
}
