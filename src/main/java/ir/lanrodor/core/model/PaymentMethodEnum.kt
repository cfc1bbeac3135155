package ir.lanrodor.core.model

/**
 * type is an explicit code, so reordering entries leaves it unchanged.
 */
enum class PaymentMethodEnum(val type: Int) {
    ByCard(1),
    ByPaymentGateway(2)
}
