/*
 * Bundles a client's message with its social network and shop id.
 */
package ir.lanrodor.core.model.remote.sales_menu.request

import ir.lanrodor.core.enums.SocialNetwork

data class ClientMessageBody(
    val clientId: String,
    val message: String,
    val network: SocialNetwork,
    val shopId: Int,
)
