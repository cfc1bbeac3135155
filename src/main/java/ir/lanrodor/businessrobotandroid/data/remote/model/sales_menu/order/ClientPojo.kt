/*
 * Serializable, all-nullable wire model of a client, converted to the domain Client.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.order

import ir.lanrodor.core.model.remote.sales_menu.order.Client
import kotlinx.serialization.Serializable

@Serializable
data class ClientPojo (
    val client: String?,
    val email: String?,
    val id: Int?,
    val mobileNumber: String?,
    val name: String?,
    val network: Int?,
    val shopId: Int?
)
/**
 * Values pass by position, so a change in Client's parameter order could swap the String fields
 * unnoticed.
 */
fun ClientPojo.toDomain() : Client = Client(client, email, id, mobileNumber, name, network, shopId)
