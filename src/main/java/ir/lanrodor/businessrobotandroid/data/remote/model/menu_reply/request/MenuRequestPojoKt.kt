/*
 * Maps between MenuRequestPojo and the core MenuRequest by copying all four fields unchanged,
 * nulls included.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.menu_reply.request

import ir.lanrodor.core.model.remote.menu_reply.request.MenuRequest

/**
 * Both classes name the field id, and only the Pojo renames it to clientId in JSON.
 */
internal fun MenuRequestPojo.mapToPostMenuRequest():MenuRequest = MenuRequest(
    id = id,
    parentId = parentId,
    parentItemId = parentItemId,
    title = title
)
internal fun MenuRequest.mapToPostMenuRequestPojo():MenuRequestPojo = MenuRequestPojo(
    id = id,
    parentId = parentId,
    parentItemId = parentItemId,
    title = title
)
