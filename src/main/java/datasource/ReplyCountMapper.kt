package datasource

import ir.lanrodor.core.model.ReplyCount
import kotlinx.coroutines.flow.Flow

/**
 * The reply count's local data source (reply2.ReplyCountStore, the reply-count.json DataStore).
 */
interface ReplyCountMapper {
    fun count(): Flow<ReplyCount>

    /** Stores count as the reply count. */
    suspend fun setCount(count: Long)
}
