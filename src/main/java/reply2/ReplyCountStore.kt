/*
 * Keeps the reply count in a DataStore file using the given serializer, reading it as a flow of
 * mapped values and replacing it on write.
 */
package reply2

import android.app.Application
import android.content.Context
import androidx.datastore.dataStore
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.ReplyCountSerializer
import datasource.ReplyCountMapper
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToReplyCount
import kotlinx.coroutines.flow.map

class ReplyCountStore(
    context: Application,
    replyCountSerializer: ReplyCountSerializer,
) : ReplyCountMapper {
    private val context: Context = context

    private val Context.dataStore by
        dataStore(
            "reply-count.json",
            replyCountSerializer,
        )

    override fun count() = context.dataStore.data.map { it.mapToReplyCount() }

    override suspend fun setCount(count: Long) {
        // Copies the stored value with only replyCount changed, keeping its other fields; suspends
        // until the write completes.
        context.dataStore.updateData { it.copy(replyCount = count) }
    }
}
