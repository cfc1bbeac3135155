/*
 * Room DAO for the menu and menu_item tables. Writes are suspend calls; list reads return Flows
 * that Room re-emits whenever the queried tables change. Menus are read together with their items
 * as MenuDtoWithMenuItemDto, and @Transaction makes Room load each menu row and its item rows in
 * one consistent read. Menus link to a parent through parent_id and parent_item_id, which the
 * filtered lookups below query.
 */
package ir.lanrodor.businessrobotandroid.data.local.db.menu_replay

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface MenuDao {

    //======= Insert Section ========
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addToMenu(menu: MenuDto): Long

    /**
     * With IGNORE, an item whose key already exists is skipped, and Room returns -1 instead of a
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addMenuItem(menuItemDto: MenuItemDto): Long

    /**
     * With ABORT, one conflicting item makes the whole call throw, and the batch is rolled back.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun addMenuItems(menuItemsDto: List<MenuItemDto>): List<Long>

    //======= Update Section ========
    @Update
    suspend fun updateMenu(menu: MenuDto)

    @Update
    suspend fun updateMenuItem(menuItemDto: MenuItemDto)

    //======= Delete Section ========
    @Delete
    suspend fun deleteMenu(menu: MenuDto)

    @Delete
    suspend fun deleteMenuItem(menuItemDto: MenuItemDto)

    /**
     * The menu with this id goes, and its items with it through menu_item's ON DELETE CASCADE
     * foreign key.
     */
    @Transaction
    suspend fun deleteMenuItemCascade(id:Long){
        deleteMenuById(id)
    }

    /**
     * Because of the :id IS NOT NULL test, a null binding matches no row.
     */
    @Query("DELETE FROM menu WHERE :id IS NOT NULL AND id = :id")
    suspend fun deleteMenuById(id: Long)

    @Query("DELETE FROM menu_item WHERE :id IS NOT NULL AND id = :id")
    suspend fun deleteMenuItemById(id: Long)

    /**
     * Returns the number of menu rows removed.
     */
    @Transaction
    @Query("DELETE FROM menu")
    suspend fun deleteTableMenu(): Int

    @Transaction
    @Query("DELETE FROM menu_item")
    suspend fun deleteTableMenuItem(): Int

    //======= Select Section ========
    @Transaction
    @Query("SELECT * FROM menu_item")
    fun getMenuItems(): Flow<List<MenuItemDto>>

    /**
     * A menu with no items, or an unknown menuId, gives 0.
     */
    @Throws(Exception::class)
    @Query("SELECT count(*) FROM menu_item WHERE menu_id = :menuId")
    suspend fun getCountMenuItemByMenuId(menuId: Long): Int

    @Transaction
    @Query("SELECT * FROM menu")
    fun getMenuWithMenuItems(): Flow<List<MenuDtoWithMenuItemDto>>

    /**
     * Takes no parent id, so this overload emits every menu, just like getMenuWithMenuItems.
     */
    @Transaction
    @Query("SELECT * FROM menu")
    fun getMenuWithMenuItemsByParentId(): Flow<List<MenuDtoWithMenuItemDto>>

    /**
     * In SQL, parent_id = NULL is never true, so a null parentId emits an empty list.
     */
    @Transaction
    @Query("SELECT * FROM menu Where parent_id = :parentId ORDER BY id ASC")
    fun getMenuWithMenuItemsByParentId(parentId: Long?): Flow<List<MenuDtoWithMenuItemDto>>

    /**
     * Emits the menus hung under one menu item, ordered by id.
     */
    @Transaction
    @Query("SELECT * FROM menu WHERE   parent_item_id= :parentItemId ORDER BY id ASC")
    fun getMenuWithMenuItemsByParentItemId(parentItemId: Long): Flow<List<MenuDtoWithMenuItemDto>>

    /**
     * id is the primary key, so at most one row matches and the ORDER BY has no effect.
     */
    @Transaction
    @Query("SELECT * FROM menu Where id = :id ORDER BY id ASC")
    fun getMenuWithMenuItemsById(id: Long): Flow<MenuDtoWithMenuItemDto>

}
