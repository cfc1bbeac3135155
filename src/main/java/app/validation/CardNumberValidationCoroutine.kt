/*
 * Validates a card number and, if it passes, adds the card for the given provider, reporting
 * through the view model's flows. Blank or invalid input emits the message id to mutableErrors and
 * stops. Otherwise a LoadingResult is emitted to mutableEvents, followed on the same flow by the
 * add-card use case's result.
 */
package app.validation

import app.message.MessageSource
import util.result.LoadingResult
import ir.lanrodor.core.R
import java.util.regex.Pattern

class CardNumberValidationCoroutine(
    private val validator: AddNewCardViewModel,
    private val cardNumber: String,
    private val providerId: Int
) {
    suspend fun invoke() {
        val context = validator.validation.context
        // The blank check runs first, so empty input gets its own message instead of the generic
        // one for an incorrect number.
        val validationResult = when {
            cardNumber.isBlank() -> MessageSource(
                context.getString(R.string.card_number_can_not_be_empty),
                R.string.card_number_can_not_be_empty,
                false
            )

            !isCardNumberValid(cardNumber) -> MessageSource(
                context.getString(R.string.card_number_is_incorrect),
                R.string.card_number_is_incorrect,
                false
            )

            else -> MessageSource(true)
        }
        if (!validationResult.isValid) {
            validator.mutableErrors.emit(validationResult.messageId)
            return
        }

        validator.mutableEvents.emit(LoadingResult(null))

        validator.addCreditCardUseCase(
            providerId,
            cardNumber
        ).also {
            validator.mutableEvents.emit(it)
        }
    }

    private fun isCardNumberValid(cardNum: String): Boolean {
        // Every non-digit is stripped first, so "6037-99" becomes "603799", and spaces or dashes
        // never count toward the length.
        var tempCardNum = "" + Pattern.compile("\\D").matcher(cardNum).replaceAll("").trim { it <= ' ' }
        if (tempCardNum.isEmpty()) {
            return false
        }
        tempCardNum.toCharArray().all { Character.isDigit(it) }
        // Only exactly 16 digits remaining after stripping can pass.
        if (tempCardNum.length != 16) {
            return false
        }
        // cards with these prefixes are accepted without the checksum
        val prefix = arrayOf("627353", "639599", "505801")
        for (v in prefix) {
            if (tempCardNum.startsWith(v)) {
                return true
            }
        }
        tempCardNum = tempCardNum.replace("-", "")
        // An all-zero number is rejected even though its checksum sum of 0 would pass.
        if (Pattern.compile(
                "0000000000000000"
            ).matcher(tempCardNum).matches()
        ) {
            return false
        }

        // Luhn checksum
        val checkArr = tempCardNum.toCharArray()
        var nDigits = checkArr.size
        var nSum = 0
        var isSecond = false
        // Walks from the last digit and doubles every second one, adding both digits of each
        // product. For example, a doubled 8 gives 16, which adds 1 + 6 = 7.
        for (i in nDigits - 1 downTo 0) {
            var d = (checkArr[i] - '0')
            if (isSecond) {
                d *= 2
            }
            nSum += d / 10
            nSum += d % 10
            isSecond = !isSecond
        }
        return nSum % 10 == 0
    }

}
