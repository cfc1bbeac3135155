/*
 * Holds a shop's request payload, where only name and shopType must be given and each other field
 * is optional, defaulting to null, except sellerName, which is non-null with a fixed default.
 */
package ir.lanrodor.core.model.remote.sales_menu.request

/**
 * Being a data class, equality, hashCode and copy cover every constructor property, so copy can
 * change single fields while keeping the rest.
 */
data class ShopBody(
    val name: String,
    val shopType: Int,
    val address: String? = null,
    val askMobileNo: Boolean? = null,
    val askPostalCode: Boolean? = null,
    val baleLink: String? = null,
    val goodbyeText: String? = null,
    val instagramLink: String? = null,
    val logoLink: String? = null,
    val mobile: String? = null,
    val openOrderHour: Float? = null,
    val phone: String? = null,
    val sellCondition: String? = null,
    val sendInvoice: Boolean? = null,
    val sendSmsChangeStatus: Boolean? = null,
    val telegramLink: String? = null,
    val wellcomeText: String? = null,
    val whatsappLink: String? = null,
    val appUserId: Int? = null,
    val authorizedAreaType: Int? = null,
    val createdDate: String? = null,
    val id: Int? = null,
    val isActive: Boolean? = null,
    val locationLatitude: Double? = null,
    val locationLongitude: Double? = null,
    val maxDistance: Int? = null,
    val payMethod: Int? = null,
    val selectedCityId: Long? = null,
    val updateDate: String? = null,
    val sellerName: String = "1"
)
