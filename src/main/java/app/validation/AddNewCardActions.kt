package app.validation

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.repo.AddCreditCardUseCase
import application.ApplicationHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import util.result.Result

val ApplicationHolder.context: Context get() = application

/** Saves [cardNumber] among the shop's cards (POST payMethod-card/add-one-payMethod-card). */
suspend operator fun AddCreditCardUseCase.invoke(shopId: Int, cardNumber: String): Result =
    repository.remoteDataSource.saveCreditCard(shopId, cardNumber)

/** A card number that was refused before sending, with the message to show. */
class InvalidCardInput(val stringResId: Int)

val AddNewCardViewModel.invalidInputErrors: Flow<InvalidCardInput>
    get() = errors.map { InvalidCardInput(it as Int) }

/**
 * The four typed parts are joined into one number, checked (CardNumberValidationCoroutine) and, when
 * it passes, saved for the shop [shopId].
 */
fun AddNewCardViewModel.onCreditCardButtonClicked(shopId: Int, cardNumbers: List<String>) {
    viewModelScope.launch {
        CardNumberValidationCoroutine(this@onCreditCardButtonClicked, cardNumbers.joinToString(""), shopId).invoke()
    }
}
