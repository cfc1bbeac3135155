package activehours2

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.SharedPreference
import result.FailedState
import result.LoadingState
import kotlinx.coroutines.withContext

class FetchOutOfTimeTask(private val container: ActiveHoursViewModel,
                         private val key: String) {

    suspend fun execute() = withContext(container.ioDispatcher()) {
        container.errorChannel.emit(LoadingState)

        runCatching {
            // The default flag is read before loading and set true only after a successful load,
            // so a failed load retries with the same flag.
            val outOfTimeDefault = (container.deferred.value as SharedPreference).isOutOfTimeDefault()
            container.activeHours.outOfTimeLoader.load(key, outOfTimeDefault)
        }.onSuccess {
            (container.deferred.value as SharedPreference).setOutOfTimeDefault(true)
            it.collect(outOfTimeMessageCollector(container))
        }.onFailure {
            container.errorChannel.emit(FailedState(null, it))
        }
    }
}
