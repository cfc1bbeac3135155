/*
 * Room row for a contact, keyed by phone, so two rows cannot share a phone.
 */
package ir.lanrodor.businessrobotandroid.data.local.db.contact

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "contacts")
data class ContactDto(
    @PrimaryKey
    val phone: String = "",
    val name: String = ""
)
