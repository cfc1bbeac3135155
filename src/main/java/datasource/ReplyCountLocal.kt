package datasource

import ir.lanrodor.core.model.remote.genral.MessageResponse

/**
 * The reply count's remote data source (reply2.ReplyCountRepository over DecaApi).
 */
interface ReplyCountLocal {
    suspend fun updateReplyCount(id: Long): MessageResponse
}
