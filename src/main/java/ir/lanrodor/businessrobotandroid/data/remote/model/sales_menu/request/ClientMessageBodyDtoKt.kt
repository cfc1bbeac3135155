/*
 * Converts client message bodies between the core model and the DTO, turning the SocialNetwork
 * enum into its integer networkId and back. The other fields are copied across unchanged, and both
 * directions recognise the same ten networks, sending anything else to OTHER.
 */
@file:JvmName("ClientMessageBodyDtoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.request

import ir.lanrodor.core.enums.SocialNetwork
import ir.lanrodor.core.model.remote.sales_menu.request.ClientMessageBody

fun ClientMessageBody.toData() = ClientMessageBodyDto(
    clientId = clientId,
    message = message,
    network = when (network) {
        // Each branch returns the constant it matched, so a listed network keeps its own id; any
        // other constant, including OTHER, falls to OTHER before networkId is read.
        SocialNetwork.SOROUSH_PLUS -> SocialNetwork.SOROUSH_PLUS
        SocialNetwork.WHATSAPP -> SocialNetwork.WHATSAPP
        SocialNetwork.WHATSAPP_BUSINESS -> SocialNetwork.WHATSAPP_BUSINESS
        SocialNetwork.INSTAGRAM -> SocialNetwork.INSTAGRAM
        SocialNetwork.KAIZALA -> SocialNetwork.KAIZALA
        SocialNetwork.TELEGRAM -> SocialNetwork.TELEGRAM
        SocialNetwork.RUB_X -> SocialNetwork.RUB_X
        SocialNetwork.EITAA_X -> SocialNetwork.EITAA_X
        SocialNetwork.DIVAR -> SocialNetwork.DIVAR
        SocialNetwork.BALE -> SocialNetwork.BALE
        else -> SocialNetwork.OTHER
    }.networkId,
    shopId = shopId
)

fun ClientMessageBodyDto.toDomain() = ClientMessageBody(
    clientId = clientId,
    message = message,
    network = when (network) {
        // Branches are tried in order, so the first network whose networkId equals the integer
        // wins; an integer matching none of the ten decodes to OTHER instead of throwing.
        SocialNetwork.SOROUSH_PLUS.networkId -> SocialNetwork.SOROUSH_PLUS
        SocialNetwork.WHATSAPP.networkId -> SocialNetwork.WHATSAPP
        SocialNetwork.WHATSAPP_BUSINESS.networkId -> SocialNetwork.WHATSAPP_BUSINESS
        SocialNetwork.INSTAGRAM.networkId -> SocialNetwork.INSTAGRAM
        SocialNetwork.KAIZALA.networkId -> SocialNetwork.KAIZALA
        SocialNetwork.TELEGRAM.networkId -> SocialNetwork.TELEGRAM
        SocialNetwork.RUB_X.networkId -> SocialNetwork.RUB_X
        SocialNetwork.EITAA_X.networkId -> SocialNetwork.EITAA_X
        SocialNetwork.DIVAR.networkId -> SocialNetwork.DIVAR
        SocialNetwork.BALE.networkId -> SocialNetwork.BALE
        else -> SocialNetwork.OTHER
    },
    shopId = shopId
)
