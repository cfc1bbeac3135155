package daysenablestore

import ir.lanrodor.core.model.BririDex
import kotlinx.coroutines.flow.Flow

/**
 * Local source of the days-enable setting (days-enabled.json).
 */
interface BririDexApi {
    fun getBririDex(): Flow<BririDex>

    suspend fun setBririDex(bririDex: BririDex)
}
