/*
 * A kotlinx.serialization DTO for one shipping-cost rule; every field is nullable, so any of them
 * may be null when read or sent.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShippingCostDto(
    @SerialName("amountAbove")
    val amountAbove: Double?,
    @SerialName("amountLowerThan")
    val amountLowerThan: Double?,
    @SerialName("costAbove")
    val costAbove: Double?,
    @SerialName("costLowerThen")
    val costLowerThen: Double?,
    @SerialName("fixedAmount")
    val fixedAmount: Double?,
    @SerialName("shopId")
    val shopId: Int?,
    @SerialName("type")
    val type: Int?
)
