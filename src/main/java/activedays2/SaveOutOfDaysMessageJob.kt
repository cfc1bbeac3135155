/*
 * Packages the message save as a suspend block that takes a CoroutineScope. Invoking it moves to
 * the repository's I/O dispatcher and runs one SaveOutOfDaysMessage save there, returning when
 * that save finishes.
 */
package activedays2

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.OutOfDaysMessageDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import activedays2.ActiveDaysViewModel as AppServices
import kotlin.coroutines.Continuation

class SaveOutOfDaysMessageJob(private val repository: AppServices, private val dto: OutOfDaysMessageDto) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored; only repository and dto are kept.
     */
    constructor(repository: AppServices, dto: OutOfDaysMessageDto, continuation: Continuation<*>?) : this(repository, dto)

    override suspend fun invoke(scope: CoroutineScope) = scope.start()

    suspend fun CoroutineScope.start() {
        withContext(repository.ioDispatcher()) {
            SaveOutOfDaysMessage(this@start, repository = repository, dto = dto).save()
        }
    }
}
