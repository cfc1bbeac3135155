/*
 * Hands reads and saves of the auto-reply mode to the local DataStore source, so the returned flow
 * emits again after each save.
 */
package autoreply

import ir.lanrodor.core.model.ActiveAutoReply
import kotlinx.coroutines.flow.Flow

class AutoReplyRepository(
    private val localDataSource: AutoReplyLocalDataSource,
    private val remoteDataSource: AutoReplyMapper
) {
    fun getActiveAutoReply(): Flow<ActiveAutoReply> = localDataSource.getActiveAutoReply()

    suspend fun saveActiveAutoReply(activeAutoReply: ActiveAutoReply) =
        localDataSource.saveActiveAutoReply(activeAutoReply)
}
