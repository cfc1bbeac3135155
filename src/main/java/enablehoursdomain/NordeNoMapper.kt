/*
 * As an operator invoke, the use case is called like a function and passes the hours-enable value
 * straight to the repository's local data source.
 */
package enablehoursdomain

import app.settings.NordeNoRepository
import ir.lanrodor.core.model.NordeNo

/**
 * Saves the hours-enable setting.
 */
class NordeNoMapper(private val repository: NordeNoRepository) {
    suspend operator fun invoke(nordeNo: NordeNo) = repository.localDataSource.setNordeNo(nordeNo)
}
