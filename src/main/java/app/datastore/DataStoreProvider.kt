package app.datastore

import ir.lanrodor.core.model.AllNetworks
import kotlinx.coroutines.flow.Flow

/**
 * The local store of the networks the auto reply answers on.
 */
interface DataStoreProvider {
    fun getAllNetworks(): Flow<AllNetworks>

    suspend fun setAllNetworks(allNetworks: AllNetworks)
}
