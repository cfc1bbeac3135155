package app.counter

import ir.lanrodor.core.model.CountLoadApp
import kotlinx.coroutines.launch

/**
 * The write is launched and not awaited. Cancelling the old job leaves only the newest write
 * pending.
 */
typealias IncrementCountAction=suspend (CountLoadApp) -> Unit

// Replaces the pending write job with one that stores the incremented count, then publishes it.
fun incrementCountAction(holder: CountLoadStateHolder): IncrementCountAction = { countLoadApp ->
    val newCount = countLoadApp.count + 1L
    holder.newJob?.cancel()
    holder.newJob = holder.launch(block = writeCountOnIoAction(holder, newCount))
    holder.countLoadAppFlow.emit(CountLoadApp(countLoadApp.count + 1L))
}
