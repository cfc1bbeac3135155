package app.counter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends while the flow is collected. Each new value cancels the previous publish.
 */
typealias FetchAndSaveCountAction=suspend CoroutineScope.() -> Unit

// Collects the stored count and publishes it unchanged; a failed lookup is rethrown.
fun fetchAndSaveCountAction(holder: CountLoadStateHolder): FetchAndSaveCountAction = {
    runCatching { holder.useCases.getCountLoadApp.execute() }
        .onSuccess { flow -> flow.collectLatest(saveCountAction(holder)) }
        .getOrThrow()
}
