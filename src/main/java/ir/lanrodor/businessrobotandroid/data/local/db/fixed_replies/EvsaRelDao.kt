/*
 * Room access to fixed_replies: all rows as a Flow that emits again when the table changes, a
 * single insert that returns the row id, and a delete by id.
 */
package ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface EvsaRelDao {

    @Query("SELECT * FROM fixed_replies")
    fun getAllFixed(): Flow<List<FixedDto>>

    /**
     * With IGNORE, an insert whose id already exists is skipped and returns -1 instead of a row
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertFixed(fixedDto: FixedDto): Long

    /**
     * Deleting an id that is not present removes nothing and raises no error.
     */
    @Query("DELETE FROM fixed_replies Where id = :id")
    suspend fun deleteFixed(id: Long)
}
