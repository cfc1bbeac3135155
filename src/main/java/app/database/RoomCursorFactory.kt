/*
 * Builds SQLite cursors for a database, handing each query to the tracker before creating a plain
 * SQLiteCursor.
 */
package app.database

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.room.b0_2
import o1.QueryTracker

class RoomCursorFactory(private val tracker: QueryTracker) :
    (SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?) -> SQLiteCursor {
    override fun invoke(
        db: SQLiteDatabase?,
        driver: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?
    ): SQLiteCursor {
        // A null query throws here; the cursor below is built from the original query, not
        // compiledQuery.
        val compiledQuery = b0_2(query!!)
        tracker.bindTo(compiledQuery)
        return SQLiteCursor(driver, editTable, query)
    }
}
