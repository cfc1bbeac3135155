package app.counter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

typealias RefreshCountAction=suspend CoroutineScope.() -> Unit

/**
 * Runs the fetch-and-increment collection on the holder's IO dispatcher.
 */
fun refreshCountAction(holder: CountLoadStateHolder): RefreshCountAction = {
    withContext(holder.ioDispatcher(), fetchCountAction(holder))
}
