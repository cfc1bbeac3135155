/*
 * Room row for a menu, also Parcelable so it can pass between Android components.
 */
package ir.lanrodor.businessrobotandroid.data.local.db.menu_replay

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * There is no autoGenerate, so the given id is stored as is, and menus built with the default 0
 * share one key.
 */
@Entity(tableName = "menu")
@Parcelize
data class MenuDto(
    @PrimaryKey
    @ColumnInfo(name = "id", index = true)
    val id: Long = 0L,

    @ColumnInfo(name = "title")
    val title: String,

    @ColumnInfo(name = "parent_id")
    val parentId: Long? = null,

    @ColumnInfo(name = "parent_item_id")
    val parentItemId: Long? = null,

):Parcelable
