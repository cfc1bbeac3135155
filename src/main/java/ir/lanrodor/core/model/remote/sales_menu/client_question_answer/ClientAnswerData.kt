/*
 * Describes one answer message with its client, shop and SocialNetwork; every field is nullable.
 */
package ir.lanrodor.core.model.remote.sales_menu.client_question_answer

import ir.lanrodor.core.enums.SocialNetwork

data class ClientAnswerData(
    val clientId: String?,
    val id: Int?,
    val message: String?,
    val network: SocialNetwork?,
    val shopId: Int?
)
