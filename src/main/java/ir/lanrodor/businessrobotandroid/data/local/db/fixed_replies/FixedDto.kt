package ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "fixed_replies")
data class FixedDto(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long = 0,
    @ColumnInfo(name = "text_fixed")
    val text: String
)
