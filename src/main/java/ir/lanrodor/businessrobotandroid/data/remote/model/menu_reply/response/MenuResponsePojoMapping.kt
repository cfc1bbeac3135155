/*
 * Copies a menu's id, isLeaf, parentId, parentItemId and title between MenuResponsePojo and the
 * core MenuResponse; null parent ids pass through unchanged, and Java sees these functions on
 * class MenuResponsePojoKt.
 */
@file:JvmName("MenuResponsePojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.menu_reply.response

import ir.lanrodor.core.model.remote.menu_reply.response.MenuResponse

fun MenuResponsePojo.mapToMenuResponse() =
    MenuResponse(
        id,
        isLeaf,
        parentId,
        parentItemId,
        title
    )

fun MenuResponse.mapToMenuResponsePojo() =
    MenuResponsePojo(
        id,
        isLeaf,
        parentId,
        parentItemId,
        title
    )
