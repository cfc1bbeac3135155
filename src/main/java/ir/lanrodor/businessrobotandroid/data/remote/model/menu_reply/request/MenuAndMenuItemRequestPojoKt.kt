/*
 * Converts a menu request between this remote model and the core model in both directions, copying
 * the scalar fields as they are and handing the item list to the list mappers.
 */
@file:JvmName("MenuAndMenuItemRequestPojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.menu_reply.request

import ir.lanrodor.core.model.remote.menu_reply.request.MenuAndMenuItemRequest

/**
 * Only the item list is transformed, through mapToListMenuItemRequest; id, parents and title pass
 * through unchanged.
 */
fun MenuAndMenuItemRequestPojo.mapToMenuAndMenuItemRequest(): MenuAndMenuItemRequest {
    return MenuAndMenuItemRequest(
        id = id,
        parentId = parentId,
        parentItemId = parentItemId,
        title = title,
        menuItemModels = menuItemModels.mapToListMenuItemRequest()
    )
}

/**
 * Reverse of the mapping above, so a round trip keeps id, both parent links and title.
 */
fun MenuAndMenuItemRequest.mapToMenuAndMenuItemRequestPojo(): MenuAndMenuItemRequestPojo {
    return MenuAndMenuItemRequestPojo(
        id = id,
        parentId = parentId,
        parentItemId = parentItemId,
        title = title,
        menuItemModels = menuItemModels.mapToListMenuItemRequestPojo()
    )
}
