/*
 * Room access to the contacts table: the full list as a Flow, a batch insert that skips rows whose
 * phone already exists, and a delete matched by primary key.
 */
package ir.lanrodor.businessrobotandroid.data.local.db.contact

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ContactDao {

    @Query("SELECT * FROM contacts")
    fun getContacts() : Flow<List<ContactDto>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(contactsDto: List<ContactDto>)

    @Delete
    suspend fun delete(contactDto: ContactDto)
}
