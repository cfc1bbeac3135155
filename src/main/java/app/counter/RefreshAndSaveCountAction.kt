/*
 * Runs fetchAndSaveCountAction on the holder's IO dispatcher and suspends until its collection
 * ends or fails.
 */
package app.counter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

typealias RefreshAndSaveCountAction=suspend CoroutineScope.() -> Unit

fun refreshAndSaveCountAction(holder: CountLoadStateHolder): RefreshAndSaveCountAction = {
    withContext(holder.ioDispatcher(), fetchAndSaveCountAction(holder))
}
