/*
 * Room loads a menu together with every item row whose menuId equals the menu's id, and the result
 * is Parcelable.
 */
package ir.lanrodor.businessrobotandroid.data.local.db.menu_replay

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation
import kotlinx.parcelize.Parcelize

@Parcelize
data class MenuDtoWithMenuItemDto(
    @Embedded val menuDto: MenuDto,
    @Relation(
        parentColumn = "id",
        entityColumn = "menuId"
    )
    val menuItemsDto: List<MenuItemDto>
) : Parcelable
