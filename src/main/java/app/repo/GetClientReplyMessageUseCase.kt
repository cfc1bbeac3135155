package app.repo

import ir.lanrodor.businessrobotandroid.data.remote.DecaApi
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.client_question_answer.toDomain
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.request.toData
import ir.lanrodor.core.enums.SocialNetwork
import ir.lanrodor.core.model.remote.sales_menu.request.ClientMessageBody
import util.result.ErrorResult
import util.result.Result
import util.result.SuccessResult

/**
 * Sends a customer's message to the shop's sales menu on the server and returns its answer as a
 * SuccessResult holding a ClientAnswer, or an ErrorResult when the call fails.
 */
class GetClientReplyMessageUseCase(private val api: DecaApi) {
    suspend operator fun invoke(clientId: String, message: String, network: SocialNetwork, shopId: Int): Result =
        try {
            SuccessResult(api.getClientReplyMessage(ClientMessageBody(clientId, message, network, shopId).toData()).toDomain())
        } catch (e: Exception) {
            ErrorResult(e)
        }
}
