/*
 * Starts the NordeNo load by switching to the view model's IO dispatcher and running
 * NordeNoFetcher there, so its LoadingState, LoadedState and FailedState emissions all happen on
 * that dispatcher.
 */
package app.nordeno

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal class NordeNoLoader(
    private val deps: HoursViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(deps: HoursViewModel, continuation: Continuation<*>?) : this(deps)

    override suspend operator fun invoke(scope: CoroutineScope) {
        withContext(deps.ioDispatcher()) {
            NordeNoFetcher(deps = deps, collector = scope)(this)
        }
    }
}
