/*
 * Describes a shop's profile, contact links and ordering settings as a kotlinx.serialization
 * model. Every property is nullable with a null default, so a payload that omits a field still
 * decodes, and readers must handle null for each property.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.shop_info

import kotlinx.serialization.Serializable

/**
 * The generated serializer uses each property name as its field key, so renaming a property such
 * as wellcomeText changes the key that is read and written.
 */
@Serializable
data class ShopInfoDataPojo(
    val id: Int? = null,
    val address: String? = null,
    val appUserId: Int? = null,
    val askMobileNo: Boolean? = null,
    val askPostalCode: Boolean? = null,
    val authorizedAreaType: Int? = null,
    val baleLink: String? = null,
    val createdDate: String? = null,
    val goodbyeText: String? = null,
    val instagramLink: String? = null,
    val isActive: Boolean? = null,
    val locationLatitude: Double? = null,
    val locationLongitude: Double? = null,
    val logoLink: String? = null,
    val maxDistance: Int? = null,
    val mobile: String? = null,
    val name: String? = null,
    val openOrderHour: Float? = null,
    val payMethod: Int? = null,
    val phone: String? = null,
    val selectedCityId: Int? = null,
    val sellCondition: String? = null,
    val sendInvoice: Boolean? = null,
    val sendSmsChangeStatus: Boolean? = null,
    val shopType: Int? = null,
    val telegramLink: String? = null,
    val updateDate: String? = null,
    val wellcomeText: String? = null,
    val whatsappLink: String? = null,
    val sellerName: String? = null
)
