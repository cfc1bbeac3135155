/*
 * Mapping functions that move menu data between three shapes: Room rows (MenuDto, MenuItemDto,
 * MenuDtoWithMenuItemDto), core models (Menu, MenuItem, MenuWithMenuItem) and remote request and
 * response objects. Each mapping copies fields one to one, renaming text and title and converting
 * order between number types. Responses turn into rows or models, and rows turn into requests for
 * sending. List versions map each element in turn and keep the input order.
 */
@file:JvmName("MenuDtoKt")

package ir.lanrodor.businessrobotandroid.data.local.db.menu_replay

import ir.lanrodor.core.model.Menu
import ir.lanrodor.core.model.MenuItem
import ir.lanrodor.core.model.MenuWithMenuItem
import ir.lanrodor.core.model.remote.menu_reply.request.MenuItemRequest
import ir.lanrodor.core.model.remote.menu_reply.request.MenuRequest
import ir.lanrodor.core.model.remote.menu_reply.response.MenuItemResponse
import ir.lanrodor.core.model.remote.menu_reply.response.MenuResponse

fun MenuItemDto.mapToMenuItem() = MenuItem(
    id = id,
    text = text,
    menuId = menuId,
    isLeaf = isLeaf,
    order = order,
    itemType = itemType,
)

fun List<MenuDtoWithMenuItemDto>.mapToMenuDtoWithMenuItem(): List<MenuWithMenuItem> {
    return this.map {
        it.mapToMenuDtoWithMenuItem()
    }
}

fun List<MenuWithMenuItem>.mapToMenuDtoWithMenuItemDto(): List<MenuDtoWithMenuItemDto> {
    return this.map {
        it.mapToMenuDtoWithMenuItemDto()
    }
}


/**
 * Converts the menu and its item list separately, so items keep the order the relation loaded them
 * in.
 */
fun MenuDtoWithMenuItemDto.mapToMenuDtoWithMenuItem() = MenuWithMenuItem(
    menu = menuDto.mapToMenu(),
    menuItems = menuItemsDto.mapToMenuItems(),
)

fun MenuWithMenuItem.mapToMenuDtoWithMenuItemDto() = MenuDtoWithMenuItemDto(
    menuDto = menu.mapToMenuDto(),
    menuItemsDto = menuItems.mapToMenuItemsDto(),
)

fun Menu.mapToMenuDto() = MenuDto(
    id = id,
    title = title,
    parentId = parentId,
    parentItemId = parentItemId,
)

/**
 * Copies the server menu into a row keyed by the server's id, nulls included.
 */
fun MenuResponse.mapToMenuDto() = MenuDto(
    id = id,
    parentId = parentId,
    parentItemId = parentItemId,
    title = title,
)


/**
 * The response's title becomes the item text, and its order is converted with toInt.
 */
fun MenuItemResponse.mapToMenuItem() = MenuItem(
    id = id,
    menuId = menuId,
    isLeaf = isLeaf,
    order = order.toInt(),
    text = title,
    itemType = itemType
)


fun List<MenuDto>.mapToMenus(): List<Menu> {
    return this.map {
        it.mapToMenu()
    }
}

fun List<Menu>.mapToMenusDto(): List<MenuDto> {
    return this.map {
        it.mapToMenuDto()
    }
}


fun MenuDto.mapToMenu() = Menu(
    id = id,
    title = title,
    parentId = parentId,
    parentItemId = parentItemId,
)

/**
 * Copies the row field for field, so the local id is sent as it is.
 */
fun MenuDto.mapToMenuRequest() = MenuRequest(
    id = id,
    title = title,
    parentId = parentId,
    parentItemId = parentItemId,
)

/**
 * Widens the Int order to Long and sends text as title, the reverse of the response mapping.
 */
fun MenuItemDto.mapToMenuItemRequest() = MenuItemRequest(
    id = id,
    menuId = menuId,
    order = order.toLong(),
    title = text,
    isLeaf = isLeaf,
    itemType = itemType,
)


fun MenuItem.mapToMenuItemDto() = MenuItemDto(
    id = id,
    text = text,
    menuId = menuId,
    isLeaf = isLeaf,
    order = order,
    itemType = itemType,
)

/**
 * Builds each MenuItem inline instead of calling mapToMenuItem, so a field added there must also
 * be added here.
 */
fun List<MenuItemDto>.mapToMenuItems(): List<MenuItem> {
    return this.map {
        MenuItem(
            id = it.id,
            text = it.text,
            menuId = it.menuId,
            isLeaf = it.isLeaf,
            order = it.order,
            itemType = it.itemType,
        )
    }
}

/**
 * Like the list above, this duplicates mapToMenuItemDto field by field, and the two must change
 * together.
 */
fun List<MenuItem>.mapToMenuItemsDto(): List<MenuItemDto> {
    return this.map {
        MenuItemDto(
            id = it.id,
            text = it.text,
            menuId = it.menuId,
            isLeaf = it.isLeaf,
            order = it.order,
            itemType = it.itemType,
        )
    }
}
