package app.version

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class TimedCounter {
    /**
     * Emits 1, 2, 3 and 4, so a full run takes about four seconds.
     */
    suspend fun collect(collector: FlowCollector<Int>) {
        repeat(4) { // will run 4 times
            collector.emit(it + 1)
            delay(1000) // 1-second delay after each emitted value
        }
    }
}
