/*
 * Maps a whole-menu response between the core model and its network POJO. The JvmName fixes the
 * class name that Java callers see.
 */
@file:JvmName("GetMenuResponsePojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.menu_reply.response

import ir.lanrodor.businessrobotandroid.data.remote.model.general.mapToMeta
import ir.lanrodor.businessrobotandroid.data.remote.model.general.mapToMetaPojo
import ir.lanrodor.core.model.remote.menu_reply.response.GetMenuResponse

/**
 * A null data passes through as null, and meta is converted unconditionally.
 */
fun GetMenuResponse.mapToGetMenuResponsePojo(): GetMenuResponsePojo =
    GetMenuResponsePojo(
        data = data?.mapToMenuResponsePojo(),
        meta = meta.mapToMetaPojo(),
    )

/**
 * Reverse direction, delegating the nested parts to mapToMenuResponse and mapToMeta.
 */
fun GetMenuResponsePojo.mapToGetMenuResponse(): GetMenuResponse =
    GetMenuResponse(
        data = data?.mapToMenuResponse(),
        meta = meta.mapToMeta(),
    )
