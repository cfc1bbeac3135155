/*
 * Converts menus both ways between this serializable pojo and the core MenuAndMenuItemResponse,
 * either as whole lists or one at a time, copying each field unchanged. Nested menu items go
 * through the matching item mappers. A null item list stays null and is not turned into an empty
 * list.
 */
@file:JvmName("MenuAndMenuItemResponsePojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.menu_reply.response

import ir.lanrodor.core.model.remote.menu_reply.response.MenuAndMenuItemResponse

/**
 * The output keeps the input's order and size, so an empty list maps to an empty list.
 */
fun List<MenuAndMenuItemResponsePojo>.mapToListMenuAndMenuItemResponse(): List<MenuAndMenuItemResponse> =
    this.map {
        MenuAndMenuItemResponse(
            id = it.id,
            parentId =it.parentId,
            parentItemId =it.parentItemId,
            title =it.title,
            menuItemModels = it.menuItemModels?.mapToMenuItemResponse()
        )
    }

fun List<MenuAndMenuItemResponse>.mapToListMenuAndMenuItemResponsePojo(): List<MenuAndMenuItemResponsePojo> =
    this.map {
        MenuAndMenuItemResponsePojo(
            id = it.id,
            parentId =it.parentId,
            parentItemId =it.parentItemId,
            title =it.title,
            menuItemModels = it.menuItemModels?.mapToMenuItemResponsePojo()
        )
    }

/**
 * Single-menu form of the list mapper above, with the same field copying.
 */
fun MenuAndMenuItemResponsePojo.mapToMenuAndMenuItemResponse() =
    MenuAndMenuItemResponse(
        id = id,
        parentId =parentId,
        parentItemId =parentItemId,
        title =title,
        menuItemModels = menuItemModels?.mapToMenuItemResponse()
    )

fun MenuAndMenuItemResponse.mapToMenuAndMenuItemResponsePojo() =
    MenuAndMenuItemResponsePojo(
        id = id,
        parentId =parentId,
        parentItemId =parentItemId,
        title =title,
        menuItemModels = menuItemModels?.mapToMenuItemResponsePojo()
    )
