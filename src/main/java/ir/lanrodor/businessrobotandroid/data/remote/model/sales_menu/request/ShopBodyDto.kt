/*
 * Holds a shop's settings as a serializable data class, so kotlinx.serialization can convert it to
 * and from JSON. Only name, shopType and sellerName must be given; every other field is nullable.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.request

import kotlinx.serialization.Serializable

@Serializable
data class ShopBodyDto(
    val name: String,
    val shopType: Int,
    val address: String?,
    val askMobileNo: Boolean?,
    val askPostalCode: Boolean?,
    val baleLink: String?,
    val goodbyeText: String?,
    val instagramLink: String?,
    val logoLink: String?,
    val mobile: String?,
    val openOrderHour: Float?,
    val phone: String?,
    val sellCondition: String?,
    val sendInvoice: Boolean?,
    val sendSmsChangeStatus: Boolean?,
    val telegramLink: String?,
    val wellcomeText: String?,
    val whatsappLink: String?,
    val appUserId: Int?,
    val authorizedAreaType: Int?,
    val createdDate: String?,
    val id: Int?,
    val isActive: Boolean?,
    val locationLatitude: Double?,
    val locationLongitude: Double?,
    val maxDistance: Int?,
    val payMethod: Int?,
    val selectedCityId: Long?,
    val updateDate: String?,
    val sellerName: String,
)
