package activehours2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class IoDispatchCollector(private val repository: ActiveHoursViewModel) {


    suspend fun collect(flow: CoroutineScope) {
        // Fetching, collecting and every channel send run on ioDispatcher().
        withContext(repository.ioDispatcher()) { FetchAndCollectShopInfo(repository,flow).collect() }
    }
}
