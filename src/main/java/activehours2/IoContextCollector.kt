package activehours2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class IoContextCollector(private val repository: ActiveHoursViewModel) {


    suspend fun collect(flow: CoroutineScope) {
        // The out-of-time-enabled fetch and its sends run on ioDispatcher().
        withContext(repository.ioDispatcher()) { FetchAndEmitCollector(repository,flow).collect() }
    }
}
