/*
 * Serializable order-update request body whose four fields are all nullable and default to null.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.request

import kotlinx.serialization.Serializable

@Serializable
data class UpdateOrderBodyDto(
    val clientId: Int? = null,
    val id: Int? = null,
    val orderStatusId: Int? = null,
    val trackingPostCode: String? = null,
)
