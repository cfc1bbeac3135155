/*
 * getLanvoNor hands back the repository local data source's flow as it is, adding nothing of its
 * own.
 */
package lanvonor

import group_storage.LanvoNorRepository
import ir.lanrodor.core.model.LanvoNor
import kotlinx.coroutines.flow.Flow

/**
 * Reads the stored groups-enable setting.
 */
class GetLanvoNorUseCase(private val repository: LanvoNorRepository) {
    fun getLanvoNor(): Flow<LanvoNor> = repository.localDataSource.getLanvoNor()
}
