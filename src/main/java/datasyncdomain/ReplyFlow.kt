package datasyncdomain

import datasync.DataSyncRepository2
import ir.lanrodor.core.model.remote.data_sync.response.GetDataSyncResponse

/**
 * Data sync use case: fetches the sync state (menus, questions and answers) from the server.
 */
class ReplyFlow(@JvmField val repository: DataSyncRepository2) {

    suspend fun dataSync(): GetDataSyncResponse = repository.remoteDataSource.fetchDataSync()
}
