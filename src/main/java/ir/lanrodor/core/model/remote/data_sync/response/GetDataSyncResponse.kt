/*
 * Pairs the data-sync flags with a Meta value, the same envelope shape as the app-version
 * response.
 */
package ir.lanrodor.core.model.remote.data_sync.response

import ir.lanrodor.core.model.remote.genral.Meta

data class GetDataSyncResponse(
    val data: DataSyncResponse,
    val meta: Meta
)
