/*
 * A suspend function object that records the given LogType through the view model's logUserAction
 * repository chain. The coroutine scope argument is unused.
 */
package app.inject

import ir.lanrodor.core.model.LogType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LogUploadCoroutine(
    private val owner: LoggingViewModel,
    private val type: LogType
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation is discarded, and this overload just delegates to the primary constructor.
     */
    constructor(owner: LoggingViewModel, type: LogType, continuation: Continuation<*>?) : this(owner, type)

    override suspend fun invoke(scope: CoroutineScope) {
        owner.logUserAction.repository.repository.logAction(type)
    }
}
