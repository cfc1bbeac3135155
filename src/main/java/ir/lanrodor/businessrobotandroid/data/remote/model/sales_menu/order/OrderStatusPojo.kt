package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.order

import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so a JSON null for any key decodes without error.
 */
@Serializable
data class OrderStatusPojo(
    val createdDate: String?,
    val id: Int?,
    val isSystem: Boolean?,
    val shopId: Int?,
    val status: String?,
    val updateDate: String?
)
