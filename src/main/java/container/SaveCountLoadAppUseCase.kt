/*
 * Writes the app-open count to the count repository's local data source, where
 * GetCountLoadAppUseCase reads it back once.
 */
package container

import app.countload.CountLoadRepository
import ir.lanrodor.core.model.CountLoadApp

/**
 * Stores the app-open count.
 */
class SaveCountLoadAppUseCase(private val repository: CountLoadRepository) {
    suspend fun execute(countLoadApp: CountLoadApp) = repository.localDatasource.saveCountLoadApp(countLoadApp)
}
