/*
 * Describes one purchasable item as it arrives from the network.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.pruchase

import ir.lanrodor.core.model.remote.purchase.CurrencyType
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so kotlinx.serialization fills any key missing from the JSON, e.g. an
 * absent currency becomes IRR.
 */
@Serializable
data class PurchaseResponsePojo(
    val id: Long = 0L,
    val title: String = "",
    val storeProductId: String = "",
    val description: String = "",
    val primaryDiscountedPrice: Double = 0.0,
    val showPrice: Double = 0.0,
    val discountPercentage: Int = 0,
    val currency: CurrencyType = CurrencyType.IRR,
    val planNumber: Int = 0
)
