package app.purchase.callbacks

/** The subscription plans of the purchase screen, in the order of the purchase page's list. */
enum class PlanType {
    ONE_MONTHLY,
    THREE_MONTHLY,
    TWELVE_MONTHLY
}
