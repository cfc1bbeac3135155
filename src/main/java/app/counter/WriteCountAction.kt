/*
 * Saves the count through saveCountLoadApp and returns a Result, so a failed save is captured, not
 * thrown.
 */
package app.counter

import ir.lanrodor.core.model.CountLoadApp
import kotlinx.coroutines.CoroutineScope

typealias WriteCountAction=suspend CoroutineScope.() -> Result<Unit>

fun writeCountAction(holder: CountLoadStateHolder, count: Long): WriteCountAction = {
    runCatching {
        holder.useCases.saveCountLoadApp.execute(CountLoadApp(count))
    }.onSuccess { }
}
