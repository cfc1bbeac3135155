/*
 * Lets Room keep Date values as millisecond Long columns and rebuild them from those numbers, with
 * null passing through unchanged both ways.
 */
package ir.lanrodor.businessrobotandroid.data.local.db.menu_replay

import androidx.room.TypeConverter
import ir.lanrodor.businessrobotandroid.data.local.db.common.JsonParser
import java.util.Date

class DateConverter(private val jsonParser: JsonParser) {

    @TypeConverter
    fun toDate(timestamp: Long?): Date? {
        return timestamp?.let { Date(it) }
    }

    @TypeConverter
    fun toTimestamp(date: Date?): Long? {
        return date?.time
    }

}
