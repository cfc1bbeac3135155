/*
 * Room access to the pushMessage table. The Flow emits every row sorted by ascending id. Inserting
 * a message replaces any row with a conflicting key and returns the new row id.
 */
package ir.lanrodor.businessrobotandroid.data.local.db.inbox

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface PushMessagesDao {

    @Query("SELECT * FROM pushMessage ORDER BY id ASC")
    fun getAllPushMessages(): Flow<List<PushMessageDto>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPushMessage(pushMessageDto: PushMessageDto): Long
}
