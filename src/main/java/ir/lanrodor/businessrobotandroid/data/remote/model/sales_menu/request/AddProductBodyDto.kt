/*
 * Serializable request body holding one product record and its attribute list, under the keys
 * itemData and itemDataAttributeList.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.request

import kotlinx.serialization.Serializable

@Serializable
data class AddProductBodyDto(
    val itemData: ProductBodyDto,
    val itemDataAttributeList: List<ProductAttributeBodyDto>
)
