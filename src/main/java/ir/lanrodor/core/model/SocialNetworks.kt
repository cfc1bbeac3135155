/*
 * Lists the supported social and messaging networks as plain constants, with OTHER and
 * ALL_NETWORKS as catch-all entries.
 */
package ir.lanrodor.core.model

enum class SocialNetworks {
    SOROUSH_PLUS,
    WHATSAPP,
    WHATSAPP_BUSINESS,
    INSTAGRAM,
    KAIZALA,
    TELEGRAM,
    RUB_X,
    EITAA,
    DIVAR,
    BALE,
    OTHER,
    ALL_NETWORKS,
    SMS_APPLICATION

}
