/*
 * Converts a remote client answer into the domain ClientAnswerData. It passes clientId, id,
 * message and shopId through unchanged and turns the numeric network code into a SocialNetwork
 * value.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.client_question_answer

import ir.lanrodor.core.enums.SocialNetwork
import ir.lanrodor.core.model.remote.sales_menu.client_question_answer.ClientAnswerData

fun ClientAnswerDataPojo.toDomain() = ClientAnswerData(
    clientId,
    id,
    message,
    when (network) {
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
    shopId
)
