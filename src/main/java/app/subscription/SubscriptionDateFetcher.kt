/*
 * Fetches the subscription expiration date from DecaApi, maps the response to a model, and returns
 * it as SuccessResult, or as ErrorResult carrying the caught Exception.
 */
package app.subscription

import ir.lanrodor.businessrobotandroid.data.remote.DecaApi
import ir.lanrodor.businessrobotandroid.data.remote.model.profile.mapToSubscriptionExpirationDate
import util.result.ErrorResult
import util.result.Result
import util.result.SuccessResult

class SubscriptionDateFetcher(
    private val api: DecaApi
) {
    suspend fun fetchSubscriptionExpirationDate(): Result {
        // The call and the mapping are both inside try, so a mapping failure also yields
        // ErrorResult; Throwables that are not Exceptions still propagate.
        return try {
            val pojo = api.getSubscriptionExpirationDate()
            val model = pojo.mapToSubscriptionExpirationDate()
            SuccessResult(model)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
