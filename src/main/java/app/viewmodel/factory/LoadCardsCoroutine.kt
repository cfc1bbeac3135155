package app.viewmodel.factory

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the shop's saved cards into the view model's state.
 */
class LoadCardsCoroutine(
    private val viewModel: PayWithCreditCardViewModel,
    private val shopId: Int,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableState.emit(viewModel.getSavedCardsUseCase.repository.remoteDataSource.getSavedCards(shopId))
    }
}
