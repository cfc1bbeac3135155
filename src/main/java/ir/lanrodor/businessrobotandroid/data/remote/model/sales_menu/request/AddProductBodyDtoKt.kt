@file:JvmName("AddProductBodyDtoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.request

import ir.lanrodor.core.model.remote.sales_menu.request.AddProductBody

/**
 * Both directions keep the attribute order, and an empty attribute list stays empty.
 */
fun AddProductBody.toData() = AddProductBodyDto(
    itemData = itemData.toData(),
    itemDataAttributeList = itemDataAttributeList.map { it.toData() }
)

fun AddProductBodyDto.toDomain() = AddProductBody(
    itemData = itemData.toDomain(),
    itemDataAttributeList = itemDataAttributeList.map { it.toDomain() }
)
