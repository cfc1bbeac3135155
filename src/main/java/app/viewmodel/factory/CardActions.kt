package app.viewmodel.factory

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import util.result.LoadingResult

/** Deletes the card [cardNo] (as shown, dashes allowed) of the shop, then reloads the list. */
fun PayWithCreditCardViewModel.deleteCard(shopId: Int, cardNo: String) {
    viewModelScope.launch {
        idSanitizeJob(cardNo, shopId)
        loadCards(shopId)
    }
}

/**
 * Makes [cardNo] the card buyers pay to (PATCH update-is-active-card, isActive=true; the server turns
 * the shop's other cards off), then reloads the list.
 */
fun PayWithCreditCardViewModel.activateCard(shopId: Int, cardNo: String) {
    viewModelScope.launch {
        events.emit(LoadingResult(null))
        events.emit(updateCardActivityStatusUseCase.repository.remoteDataSource.updateCardActivityStatus(shopId, cardNo.replace("-", "")))
        loadCards(shopId)
    }
}
