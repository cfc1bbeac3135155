/*
 * Describes one purchasable plan with its store product id, prices, discount percentage and
 * currency.
 */
package ir.lanrodor.core.model.remote.purchase

/**
 * Every field has a default, so PurchaseResponse() gets id 0, empty strings, zero prices and IRR.
 */
data class PurchaseResponse(
    val id: Long = 0,
    val title: String = "",
    val storeProductId: String = "",
    val description: String = "",
    val primaryDiscountedPrice: Double = 0.0,
    val showPrice: Double = 0.0,
    val discountPercentage: Int = 0,
    val currency: CurrencyType = CurrencyType.IRR,
    val planNumber: Int = 0,

    )
