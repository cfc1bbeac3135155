package enablehoursstore

import ir.lanrodor.core.model.NordeNo
import kotlinx.coroutines.flow.Flow

/**
 * Local source of the hours-enable setting (time-enabled.json).
 */
interface NordeNoApi {
    fun getNordeNo(): Flow<NordeNo>

    suspend fun setNordeNo(nordeNo: NordeNo)
}
