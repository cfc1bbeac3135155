package subscription

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Fetches the subscription expiration date once and replaces the loading state with the result
 * (a SuccessResult or an ErrorResult).
 */
class FetchExpirationDateTask(
    private val viewModel: SubscriptionViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.stateFlow.value = viewModel.expirationDateUseCase()
    }
}
