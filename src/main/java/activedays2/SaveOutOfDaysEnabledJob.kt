/*
 * Packages the enabled-setting save as a suspend block that takes a CoroutineScope. Invoking it
 * moves to the repository's I/O dispatcher and runs one SaveOutOfDaysEnabled save there, returning
 * when that save finishes.
 */
package activedays2

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.OutOfDaysEnabledDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import activedays2.ActiveDaysViewModel as AppServices
import kotlin.coroutines.Continuation

class SaveOutOfDaysEnabledJob(private val repository: AppServices, private val dto: OutOfDaysEnabledDto) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored; only repository and dto are kept.
     */
    constructor(repository: AppServices, dto: OutOfDaysEnabledDto, continuation: Continuation<*>?) : this(repository, dto)

    override suspend fun invoke(scope: CoroutineScope) = scope.start()

    suspend fun CoroutineScope.start() {
        withContext(repository.ioDispatcher()) {
            SaveOutOfDaysEnabled(this@start, repository = repository, dto = dto).save()
        }
    }
}
