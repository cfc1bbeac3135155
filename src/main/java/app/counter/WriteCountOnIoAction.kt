/*
 * Runs writeCountAction on the IO dispatcher, then getOrThrow rethrows a captured failure, failing
 * the job incrementCountAction launches.
 */
package app.counter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

typealias WriteCountOnIoAction=suspend CoroutineScope.() -> Unit

fun writeCountOnIoAction(holder: CountLoadStateHolder, count: Long): WriteCountOnIoAction = {
    withContext(holder.ioDispatcher(), writeCountAction(holder, count)).getOrThrow()
}
