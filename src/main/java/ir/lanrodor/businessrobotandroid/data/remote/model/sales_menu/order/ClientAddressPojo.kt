package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.order

import ir.lanrodor.core.model.remote.sales_menu.order.ClientAddress
import kotlinx.serialization.Serializable

@Serializable
data class ClientAddressPojo (
    val address: String?,
    val clientId: Int?,
    val id: Int?,
    val locationLatitude: Double?,
    val locationLongitude: Double?,
    val postalCode: String?,
    val provinceId: Int?,
    val provinceName: String?,
    val recipientName: String?
)
/**
 * Arguments pass by position, so reordering ClientAddress parameters could swap same-typed values
 * such as latitude and longitude.
 */
fun ClientAddressPojo.toDomain() = ClientAddress(address, clientId, id, locationLatitude, locationLongitude, postalCode, provinceId, provinceName, recipientName)
