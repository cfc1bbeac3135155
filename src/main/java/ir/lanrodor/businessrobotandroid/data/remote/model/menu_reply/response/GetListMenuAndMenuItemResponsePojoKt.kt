/*
 * Converts the list response between wire model and core model in both directions; a null data
 * list stays null and meta is always converted.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.menu_reply.response

import ir.lanrodor.businessrobotandroid.data.remote.model.general.mapToMeta
import ir.lanrodor.businessrobotandroid.data.remote.model.general.mapToMetaPojo
import ir.lanrodor.core.model.remote.menu_reply.response.GetListMenuAndMenuItemResponse

// region GetListMenuAndMenuItem Mapping

fun GetListMenuAndMenuItemResponsePojo.mapToListGetMenuAndMenuItemResponse() =
    GetListMenuAndMenuItemResponse(
        data = data?.mapToListMenuAndMenuItemResponse(),
        meta = meta.mapToMeta()
    )

/**
 * Inverse of the mapping above, turning the core response back into the Gson-keyed wire model.
 */
fun GetListMenuAndMenuItemResponse.mapToListGetMenuAndMenuItemResponsePojo() =
    GetListMenuAndMenuItemResponsePojo(
        data = data?.mapToListMenuAndMenuItemResponsePojo(),
        meta = meta.mapToMetaPojo()
    )

// endregion
