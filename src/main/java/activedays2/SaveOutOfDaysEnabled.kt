package activedays2

import app.settings2.OutOfDaysEnabledMapper
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.OutOfDaysEnabledDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToOutOfDaysEnabled
import kotlinx.coroutines.CoroutineScope
import result.FailedState

class SaveOutOfDaysEnabled(private val scope: CoroutineScope, private val repository: AppServices, private val dto: OutOfDaysEnabledDto) {
    suspend fun save() {
        // Any failure of the store write, including the mapping, is sent to messageChannel as
        // FailedState and is never thrown to the caller.
        runCatching {
            repository.useCases.evsaRelMapper.repository.localDataSource.context.outOfBririDexStore.updateData(OutOfDaysEnabledMapper(dto.mapToOutOfDaysEnabled()))
        }.onFailure {
            repository.messageChannel.send(FailedState(throwable = it))
        }

    }
}
