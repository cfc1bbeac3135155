/*
 * Defines the Room table of menu items, where each row points to its menu through menuId.
 */
package ir.lanrodor.businessrobotandroid.data.local.db.menu_replay

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import ir.lanrodor.core.model.MenuType
import kotlinx.parcelize.Parcelize

/**
 * An id of 0 lets Room generate the key on insert; order defaults to 1 and itemType to a general
 * item.
 */
@Parcelize
@Entity(tableName = "tbl_menu_items")
data class MenuItemDto(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val text: String = "",
    val menuId: Long = 0,
    val isLeaf: Boolean = false,
    val order: Int = 1,
    val itemType: MenuType = MenuType.GENERAL_ITEM
) : Parcelable
