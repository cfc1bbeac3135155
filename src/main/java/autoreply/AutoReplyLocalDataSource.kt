/*
 * Keeps one ActiveAutoReply in a DataStore file: reads map the stored form to the core model, and
 * each save replaces the whole stored value.
 */
package autoreply

import android.content.Context
import androidx.datastore.dataStore
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToActiveAutoReply
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.ActiveAutoReplaySerializer
import ir.lanrodor.core.model.ActiveAutoReply
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Keeps the chosen auto-reply mode and when it changed in its own DataStore file.
 */
class AutoReplyLocalDataSource(
    private val context: Context,
    activeAutoReplaySerializer: ActiveAutoReplaySerializer
) {
    /**
     * Declared as a member, so each instance builds its own DataStore; DataStore allows one active
     * instance per file, so only one source may exist at a time.
     */
    private val Context.dataStore by dataStore(
        "active-auto-reply.json",
        activeAutoReplaySerializer
    )

    fun getActiveAutoReply(): Flow<ActiveAutoReply> =
        context.dataStore.data.map { it.mapToActiveAutoReply() }

    suspend fun saveActiveAutoReply(activeAutoReply: ActiveAutoReply) {
        context.dataStore.updateData { activeAutoReply.mapToActiveAutoReply() }
    }
}
