/*
 * Pairs a social network, WHATSAPP by default, with a mutable active flag.
 */
package ir.lanrodor.core.model

data class NetworkItem(
        var networkName: SocialNetworks = SocialNetworks.WHATSAPP,
        var isActive: Boolean
)
