/*
 * Runs ActiveDaysDtoSaver on repository.ioDispatcher() and suspends the caller until the save, and
 * any failure report, has finished.
 */
package activedays2

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ActiveDaysDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ActiveDaysDtoUpdater(
    private val repository: ActiveDaysViewModel,
    private val dto: ActiveDaysDto
) {
    suspend fun update(scope: CoroutineScope) {
        withContext(repository.ioDispatcher()) {
            ActiveDaysDtoSaver(scope, repository, dto).save()
        }
    }
}
