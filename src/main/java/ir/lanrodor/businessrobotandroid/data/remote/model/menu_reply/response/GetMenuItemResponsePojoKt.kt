/*
 * Converts a menu-item response between the core model and this network POJO in both directions,
 * field by field. Nested parts are handed to their own mappers.
 */
@file:JvmName("GetMenuItemResponsePojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.menu_reply.response

import ir.lanrodor.businessrobotandroid.data.remote.model.general.mapToMeta
import ir.lanrodor.businessrobotandroid.data.remote.model.general.mapToMetaPojo
import ir.lanrodor.core.model.remote.menu_reply.response.GetMenuItemResponse

/**
 * A null data stays null through the safe call, while meta is mapped without any null check.
 */
fun GetMenuItemResponse.mapToGetMenuItemResponsePojo(): GetMenuItemResponsePojo =
    GetMenuItemResponsePojo(
        data = data?.mapToMenuItemResponsePojo(),
        meta = meta.mapToMetaPojo(),
    )

/**
 * Mirrors the mapping above, so a round trip keeps an absent data absent.
 */
fun GetMenuItemResponsePojo.mapToGetMenuItemResponse(): GetMenuItemResponse =
    GetMenuItemResponse(
        data = data?.mapToMenuItemResponse(),
        meta = meta.mapToMeta(),
    )
