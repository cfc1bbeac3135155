package app.counter

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

typealias RefreshCountAction=suspend CoroutineScope.() -> Unit

/**
 * Runs the fetch-and-increment collection on the holder's IO dispatcher.
 */
fun refreshCountAction(holder: CountLoadStateHolder): RefreshCountAction = {
    withContext(holder.ioDispatcher(), fetchCountAction(holder))
}

/**
 * Reads the stored count once and publishes it.
 */
fun publishCountAction(holder: CountLoadStateHolder): RefreshCountAction = {
    withContext(holder.ioDispatcher()) {
        holder.countLoadAppFlow.emit(holder.useCases.getCountLoadApp.execute().first())
    }
}
