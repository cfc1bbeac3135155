/*
 * saveLanvoNor suspends on the repository's local data source and returns its result, adding no
 * checks.
 */
package lanvonor

import group_storage.LanvoNorRepository
import ir.lanrodor.core.model.LanvoNor

/**
 * Stores the groups-enable setting.
 */
class SetLanvoNorUseCase(private val repository: LanvoNorRepository) {
    suspend fun saveLanvoNor(lanvoNor: LanvoNor) = repository.localDataSource.saveLanvoNor(lanvoNor)
}
