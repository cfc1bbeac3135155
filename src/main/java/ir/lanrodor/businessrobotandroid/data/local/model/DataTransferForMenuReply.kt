/*
 * Parcelable holder used to pass menu-reply navigation state between Android components: an
 * optional menu with its items, three ids and a list of main-menu names. writeToParcel writes the
 * fields in a fixed order. The Parcel constructor, reached through CREATOR, reads them back in
 * that same order, so the two must change together. The masked constructor applies the defaults of
 * the primary constructor for callers that cannot use Kotlin default arguments.
 */
package ir.lanrodor.businessrobotandroid.data.local.model

import android.os.Parcel
import android.os.Parcelable
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDtoWithMenuItemDto
import kotlinx.parcelize.parcelableCreator

data class DataTransferForMenuReply(
    var  menuDtoWithMenuItemDto:  MenuDtoWithMenuItemDto?=null,
    var   menuId :Long=0,
    var  parentId :Long=0,
    var parentItemId:Long=0,
    var listMainMenu:List<String> = listOf()
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes: the presence flag, the menu, menuId,
     * parentId, parentItemId, then the string list. Any mismatch shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        // a leading int flag tells whether the menu is present
        if (parcel.readInt() == 0) null else parcelableCreator<MenuDtoWithMenuItemDto>().createFromParcel(parcel),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.createStringArrayList() as List<String>
        ) {
    }

    /**
     * The form Java callers use for the defaults: each bit of [mask] (first parameter = bit 0)
     * takes that parameter's default in place of the value passed.
     */
    constructor(
        menuDtoWithMenuItemDto: MenuDtoWithMenuItemDto?, menuId: Long, parentId: Long, parentItemId: Long,
        listMainMenu: List<String>?, mask: Int, marker: Any?
    ) : this(
        if (mask and 1 != 0) null else menuDtoWithMenuItemDto,
        if (mask and 2 != 0) 0 else menuId,
        if (mask and 4 != 0) 0 else parentId,
        if (mask and 8 != 0) 0 else parentItemId,
        if (mask and 16 != 0 || listMainMenu == null) listOf() else listMainMenu
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var property to a local lets the null check smart-cast it.
        val menuDtoWithMenuItemDto = this.menuDtoWithMenuItemDto
        if (menuDtoWithMenuItemDto == null) {
            parcel.writeInt(0)
        } else {
            // Writing 1 before the menu's own data is what tells the Parcel constructor to read a
            // menu back.
            parcel.writeInt(1)
            menuDtoWithMenuItemDto.writeToParcel(parcel, flags)
        }
        parcel.writeLong(menuId)
        parcel.writeLong(parentId)
        parcel.writeLong(parentItemId)
        // Read back by createStringArrayList in the Parcel constructor, which returns a mutable
        // ArrayList.
        parcel.writeStringList(listMainMenu)

    }

    /**
     * Returning 0 declares that no file descriptors are held.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<DataTransferForMenuReply> {
        override fun createFromParcel(parcel: Parcel): DataTransferForMenuReply {
            return DataTransferForMenuReply(parcel)
        }

        /**
         * The array starts filled with nulls.
         */
        override fun newArray(size: Int): Array<DataTransferForMenuReply?> {
            return arrayOfNulls(size)
        }
    }

}
