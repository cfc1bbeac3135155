/*
 * Maps the single-entry response between wire and core models in both directions, plus list
 * variants that apply the same conversion to each element.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.menu_reply.response

import ir.lanrodor.businessrobotandroid.data.remote.model.general.mapToMeta
import ir.lanrodor.businessrobotandroid.data.remote.model.general.mapToMetaPojo
import ir.lanrodor.core.model.remote.menu_reply.response.GetMenuAndMenuItemResponse

// region GetMenuAndMenuItem Mapping

fun GetMenuAndMenuItemResponsePojo.mapToGetMenuAndMenuItemResponse() =
    GetMenuAndMenuItemResponse(
        data = data?.mapToMenuAndMenuItemResponse(),
        meta = meta.mapToMeta()
    )

/**
 * Inverse direction: a null data entry stays null instead of failing, while meta must be present.
 */
fun GetMenuAndMenuItemResponse.mapToGetMenuAndMenuItemResponsePojo() =
    GetMenuAndMenuItemResponsePojo(
        data = data?.mapToMenuAndMenuItemResponsePojo(),
        meta = meta.mapToMetaPojo()
    )

/**
 * Each response is converted on its own, keeping list order and size, so an empty list yields an
 * empty list.
 */
fun List<GetMenuAndMenuItemResponsePojo>.mapToListGetMenuAndMenuItemResponse() =
    map {
        GetMenuAndMenuItemResponse(
            data = it.data?.mapToMenuAndMenuItemResponse(),
            meta = it.meta.mapToMeta()
        )
    }

/**
 * Same per-element conversion, toward the wire model.
 */
fun List<GetMenuAndMenuItemResponse>.mapToListGetMenuAndMenuItemResponsePojo() =
    map {
        GetMenuAndMenuItemResponsePojo(
            data = it.data?.mapToMenuAndMenuItemResponsePojo(),
            meta = it.meta.mapToMetaPojo()
        )
    }

// endregion
