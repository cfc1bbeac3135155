/*
 * Fetches data-sync information from the API and maps the raw reply into the data-sync response
 * model.
 */
package datasync

import ir.lanrodor.businessrobotandroid.data.remote.DecaApi
import ir.lanrodor.businessrobotandroid.data.remote.model.data_sync.mapToGetDataSyncResponse

class DataSyncRepository(private val api: DecaApi) {
    suspend fun fetchDataSync() = api.getDataSync().mapToGetDataSyncResponse()
}
