/*
 * Holds one client answer as received from the remote side, with every field nullable.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.client_question_answer

import kotlinx.serialization.Serializable

@Serializable
data class ClientAnswerDataPojo(
    val clientId: String?,
    val id: Int?,
    val message: String?,
    val network: Int?,
    val shopId: Int?
)
