/*
 * Serves the header toggle's use cases: reads and writes go only to HeaderEnableDataStore, and the
 * private remote source is held but never called.
 */
package headerenable

import ir.lanrodor.core.model.HeaderEnable
import kotlinx.coroutines.flow.Flow

class HeaderEnableRepository(
    private val localDataSource: HeaderEnableDataStore,
    private val remoteDataSource: HeaderEnableRemoteDataSource,
) {
    fun getHeaderEnable(): Flow<HeaderEnable> = localDataSource.getHeaderEnable()

    suspend fun updateHeaderEnable(headerEnable: HeaderEnable) = localDataSource.updateHeaderEnable(headerEnable)
}
