/*
 * Loads out-of-time messages for a key on the view model's IO dispatcher and passes each emitted
 * message to a new OutOfTimeMessageCollector. LoadingState goes out on errorChannel first. Any
 * failure is also emitted there as FailedState, whether it is thrown while building the flow or
 * raised inside it.
 */
package activehours2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.SharedPreference
import result.FailedState
import result.LoadingState
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

class FetchOutOfTimeTask(private val container: ActiveHoursViewModel,
                         private val key: String) : suspend (CoroutineScope) -> Unit {
    constructor(container: ActiveHoursViewModel, key: String, continuation: Continuation<*>?) : this(container, key)

    override suspend fun invoke(scope: CoroutineScope) {
        execute()
    }

    suspend fun execute() = withContext(container.ioDispatcher()) {
        container.errorChannel.emit(LoadingState.INSTANCE)

        runCatching {
            // This is read before the loader runs, so the loader gets the value stored before this
            // run sets the flag to true.
            val outOfTimeDefault = (container.deferred.value as SharedPreference).isOutOfTimeDefault
            container.activeHours.outOfTimeLoader(key, outOfTimeDefault)
        }.onSuccess {
            (container.deferred.value as SharedPreference).isOutOfTimeDefault = true
            it.catch { e -> container.errorChannel.emit(FailedState(null, e)) }
                .collect { message -> OutOfTimeMessageCollector(container).collect(message) }
        }.onFailure {
            container.errorChannel.emit(FailedState(null, it))
        }
    }
}
