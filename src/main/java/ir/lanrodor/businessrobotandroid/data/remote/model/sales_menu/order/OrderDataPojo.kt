/*
 * Holds one order decoded from JSON by kotlinx.serialization, nesting client, address, status,
 * payment-setting and shop objects beside amounts, dates and tracking values.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.order

import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.shop_info.ShopInfoDataPojo
import kotlinx.serialization.Serializable

/**
 * Every property is nullable without a default, so JSON null decodes to null, but an absent key
 * fails unless the Json configuration allows it.
 */
@Serializable
data class OrderDataPojo(
    val apikeyAmount: Double?,
    val apikeyDate: String?,
    val apikeyStatus: String?,
    val apikeyTrackId: String?,
    val client: ClientPojo?,
    val clientAddress: ClientAddressPojo?,
    val clientComment: String?,
    val id: Int?,
    val orderDate: String?,
    val orderNumber: Int?,
    val orderStatus: OrderStatusPojo?,
    val orderType: Int?,
    val payMethodSetting: PayMethodSettingPojo?,
    val receiptImageLink: String?,
    val sendDate: String?,
    val shippingCost: Double?,
    val shop: ShopInfoDataPojo?,
    val totalPrice: Double?,
    val trackingPostCode: String?
)
