package datasource

import ir.lanrodor.core.model.LanvoNor
import kotlinx.coroutines.flow.Flow

/**
 * The groups-enable setting as stored on the device.
 */
interface GroupsEnableLocalDataSource {
    fun getLanvoNor(): Flow<LanvoNor>

    suspend fun saveLanvoNor(lanvoNor: LanvoNor)
}
