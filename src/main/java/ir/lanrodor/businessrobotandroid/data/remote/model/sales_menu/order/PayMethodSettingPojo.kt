/*
 * Holds a shop's payment method settings from the remote API; all four fields are nullable.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.order

import kotlinx.serialization.Serializable

@Serializable
data class PayMethodSettingPojo(
    val apiKey: String?,
    val cardNo: String?,
    val isActive: Boolean?,
    val shopId: Int?
)
