/*
 * Lists the messaging and social networks the code knows, each with an integer id numbered 1 to 12
 * in declaration order.
 */
package ir.lanrodor.core.enums

enum class SocialNetwork(val networkId: Int) {
    SOROUSH_PLUS(1),
    WHATSAPP(2),
    WHATSAPP_BUSINESS(3),
    INSTAGRAM(4),
    KAIZALA(5),
    TELEGRAM(6),
    RUB_X(7),
    EITAA_X(8),
    DIVAR(9),
    BALE(10),
    OTHER(11),
    SMS_APPLICATION(12)
}
