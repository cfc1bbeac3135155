/*
 * Maps a remote payment method to the domain model, dash-grouping the card number and treating a
 * null active flag as false.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.payment_method

import ir.lanrodor.core.model.remote.sales_menu.payment_method.PaymentMethodData

// Groups the card number in blocks of four digits separated by dashes
private fun getProperCardNumber(cardNumber: String?): String? {
    val output = StringBuilder()
    if (cardNumber == null) return null
    for (i in 0 until cardNumber.length) {
        output.append(cardNumber[i])
        // Dashes only follow positions 4, 8 and 12, so 16 digits give four groups of four with no
        // trailing dash, and any digits past 16 are appended ungrouped.
        if ((i + 1) % 4 == 0 && i + 1 < 16) output.append("-")
    }
    return output.toString()
}

fun PaymentMethodDataPojo.toDomain() = PaymentMethodData(
    apiKey = apiKey,
    cardNo = getProperCardNumber(this.cardNo),
    isActive = isActive ?: false,
    shopId = shopId
)
