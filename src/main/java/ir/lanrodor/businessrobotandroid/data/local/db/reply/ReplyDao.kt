/*
 * Room data-access interface for the reply table. Single inserts replace any row with the same
 * primary key. The sender, network and reply-type lookup and the full listing return Flows, which
 * emit again when the table changes. The paged reads sort by datetime, newest first, and take
 * limit and offset values from the caller.
 */
package ir.lanrodor.businessrobotandroid.data.local.db.reply

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ir.lanrodor.core.model.PropertiesValue
import ir.lanrodor.core.model.SocialNetworks
import kotlinx.coroutines.flow.Flow

@Dao
interface ReplyDao {

    /**
     * REPLACE means a ReplyDto whose id already exists overwrites that row. An id of 0 counts as
     * unset under autoGenerate, so such a row is added as new.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReply(reply: ReplyDto)

    /**
     * Emits null while no row matches all three values. If several rows match, only one is
     * emitted.
     */
    @Query("select  * from reply  where sender=:sender and network=:network and replyType=:replyType")
    fun getReplyBySenderAndNetwork(
        sender: String,
        network: SocialNetworks,
        replyType: PropertiesValue
    ): Flow<ReplyDto?>


    @Query("select  * from reply")
    fun getAllReplies(): Flow<List<ReplyDto>>


    @Query("delete  from reply")
    suspend fun deleteAllReplies()

    /**
     * Returns one row per sender. For paging, offset is page times limit: limit 20 with offset 40
     * gives the third page.
     */
    @Query("select  * from reply group by sender ORDER BY DATETIME DESC LIMIT:limit offset:offset")
    suspend fun getReplaysGroupedBySender(limit:Int,offset:Int): List<ReplyDto>

    @Query("select  * from reply ORDER BY DATETIME DESC LIMIT:limit offset:offset")
    suspend fun getReplays(limit:Int,offset:Int): List<ReplyDto>

    @Query("delete  from reply where sender=:senderName and network=:socialNetwork")
    suspend fun deleteReply(senderName:String,socialNetwork:SocialNetworks)


     /**
      * Counts distinct sender and network pairs, so one sender seen on two networks counts as 2.
      */
     @Query("SELECT COUNT(*) FROM (SELECT DISTINCT sender,network FROM reply) AS grouped_data")
     suspend fun getCountReplies(): Int

     /**
      * Counts every row for the network, so repeated messages from one sender are each counted.
      */
     @Query("SELECT COUNT(*) FROM reply WHERE network=:socialNetwork")
     suspend fun getCountSocialNetwork(socialNetwork:SocialNetworks): Int

}
