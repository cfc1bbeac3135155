/*
 * Updates a reply count remotely by calling the API with the id and mapping its response to a
 * message.
 */
package reply2

import ir.lanrodor.businessrobotandroid.data.remote.DecaApi
import ir.lanrodor.businessrobotandroid.data.remote.model.general.mapToMessage
import datasource.ReplyCountLocal

class ReplyCountRepository(
    private val decaApi: DecaApi,
) : ReplyCountLocal {
    override suspend fun updateReplyCount(id: Long) =
        decaApi.setReplyCount(id).mapToMessage()
}
