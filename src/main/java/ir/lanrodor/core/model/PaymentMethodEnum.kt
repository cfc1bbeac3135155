package ir.lanrodor.core.model

/**
 * type is an explicit code, so reordering entries leaves it unchanged.
 */
enum class PaymentMethodEnum(val type: Int) {
    ByCard(1),
    ByPaymentGateway(2);

    companion object {
        /** The names the payment-method screen uses. */
        @JvmField val CREDIT_CARD = ByCard
        @JvmField val PAYMENT_GATEWAY = ByPaymentGateway
    }
}
