/*
 * Converts menu-item requests between the core MenuItemRequest model and MenuItemRequestPojo, both
 * one at a time and as lists.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.menu_reply.request

import ir.lanrodor.core.model.remote.menu_reply.request.MenuItemRequest

/**
 * Copies all six fields unchanged with no checks or defaults, so a field added to either class
 * must be mapped in both functions.
 */
internal fun MenuItemRequest.mapToMenuItemRequestPojo() : MenuItemRequestPojo{
    return MenuItemRequestPojo(
        id = id,
        isLeaf = isLeaf,
        itemType = itemType,
        menuId = menuId,
        order = order,
        title = title
    )
}


internal fun MenuItemRequestPojo.mapToMenuItemRequest() : MenuItemRequest{
    return MenuItemRequest(
        id = id,
        isLeaf = isLeaf,
        itemType = itemType,
        menuId = menuId,
        order = order,
        title = title
    )
}

/**
 * The list forms keep size and order, and an empty list maps to an empty list.
 */
internal fun List<MenuItemRequest>.mapToListMenuItemRequestPojo() : List<MenuItemRequestPojo>{
    return map { it.mapToMenuItemRequestPojo() }
}

internal fun List<MenuItemRequestPojo>.mapToListMenuItemRequest() : List<MenuItemRequest>{
    return map { it.mapToMenuItemRequest() }
}
