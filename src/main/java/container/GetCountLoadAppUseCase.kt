package container

import app.countload.CountLoadRepository
import ir.lanrodor.core.model.CountLoadApp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

/**
 * Reads the stored app-open count once; writing a new count does not emit again.
 */
class GetCountLoadAppUseCase(private val repository: CountLoadRepository) {
    fun execute(): Flow<CountLoadApp> = repository.localDatasource.getCountLoadApp().take(1)
}
