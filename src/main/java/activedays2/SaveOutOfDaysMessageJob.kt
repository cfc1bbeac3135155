package activedays2

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.OutOfDaysMessageDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SaveOutOfDaysMessageJob(private val repository: AppServices, private val dto: OutOfDaysMessageDto) {
    suspend fun CoroutineScope.start() {
        // The save runs on ioDispatcher with the caller's scope, and start suspends until it
        // completes.
        withContext(repository.ioDispatcher()) {
            SaveOutOfDaysMessage(this@start, repository = repository, dto = dto).save()
        }
    }
}
