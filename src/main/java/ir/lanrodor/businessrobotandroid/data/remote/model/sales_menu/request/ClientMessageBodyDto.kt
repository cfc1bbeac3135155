/*
 * Serializable client message carrying the client id, message text, shop id and the social network
 * as an integer id rather than an enum.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClientMessageBodyDto(
    @SerialName("clientId")
    val clientId: String,
    @SerialName("message")
    val message: String,
    @SerialName("network")
    val network: Int,
    @SerialName("shopId")
    val shopId: Int
)
