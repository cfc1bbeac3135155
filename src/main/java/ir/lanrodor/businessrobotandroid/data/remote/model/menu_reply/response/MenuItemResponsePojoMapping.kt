/*
 * Copies a menu item's id, isLeaf, itemType, menuId, order and title between the remote pojo and
 * the core MenuItemResponse, for one item or a whole list; Java callers see these functions on
 * class MenuItemResponsePojoKt.
 */
@file:JvmName("MenuItemResponsePojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.menu_reply.response

import ir.lanrodor.core.model.remote.menu_reply.response.MenuItemResponse

fun MenuItemResponsePojo.mapToMenuItemResponse() =
    MenuItemResponse(
        id,
        isLeaf,
        itemType,
        menuId,
        order,
        title
    )

fun MenuItemResponse.mapToMenuItemResponsePojo() =
    MenuItemResponsePojo(
        id,
        isLeaf,
        itemType,
        menuId,
        order,
        title
    )

/**
 * The arguments are positional, so their order must match the constructor's; each item is built
 * inline rather than through the single-item mapper.
 */
fun List<MenuItemResponsePojo>.mapToMenuItemResponse(): List<MenuItemResponse> =
    this.map {
        MenuItemResponse(
            it.id,
            it.isLeaf,
            it.itemType,
            it.menuId,
            it.order,
            it.title
        )
    }

fun List<MenuItemResponse>.mapToMenuItemResponsePojo(): List<MenuItemResponsePojo> =
    this.map {
        MenuItemResponsePojo(
            it.id,
            it.isLeaf,
            it.itemType,
            it.menuId,
            it.order,
            it.title
        )
    }
