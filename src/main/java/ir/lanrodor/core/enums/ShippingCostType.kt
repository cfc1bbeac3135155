/*
 * Lists the ways a shipping cost can be set, each tagged with an integer from 1 to 4.
 */
package ir.lanrodor.core.enums

enum class ShippingCostType(val type: Int) {
    FixedPrice(1),
    PostalService(2),
    PriceRange(3),
    OnDeliveryPayment(4)
}
