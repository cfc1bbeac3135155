package app.counter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends for as long as the flow runs. A new value cancels an unfinished increment.
 */
typealias FetchCountAction=suspend CoroutineScope.() -> Unit

// Collects the stored count and increments it on every emission; a failed lookup is rethrown.
fun fetchCountAction(holder: CountLoadStateHolder): FetchCountAction = {
    runCatching { holder.useCases.getCountLoadApp.execute() }
        .onSuccess { flow -> flow.collectLatest(incrementCountAction(holder)) }
        .getOrThrow()
}
