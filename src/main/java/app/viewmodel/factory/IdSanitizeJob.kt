package app.viewmodel.factory

import app.session2.SalesMenuRemoteDataSourceImpl
import util.result.LoadingResult

// Strips the dashes from the card id, reports loading, then emits the outcome of the delete call.
suspend fun PayWithCreditCardViewModel.idSanitizeJob(idText: String, timeout: Int) {
    // Example: "12-34" is sent as "1234".
    val cardId = idText.replace("-", "")
    // Emitted first, so collectors get Loading before the delete outcome.
    events.emit(LoadingResult(null))
    events.emit((deleteCreditCardUseCase.repository.remoteDataSource as SalesMenuRemoteDataSourceImpl).deleteCreditCard(timeout, cardId))
}
