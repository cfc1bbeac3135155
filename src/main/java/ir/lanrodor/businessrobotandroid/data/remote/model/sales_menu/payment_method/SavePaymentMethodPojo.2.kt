package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.payment_method

import ir.lanrodor.businessrobotandroid.data.remote.model.general.mapToMeta
import ir.lanrodor.core.model.remote.sales_menu.payment_method.PaymentMethod

fun SavePaymentMethodPojo.toDomain(): PaymentMethod {

    // Wraps the single saved item in a list; null data gives an empty list.
    return PaymentMethod(
        data = listOfNotNull(this.data?.toDomain()),
        meta = this.meta?.mapToMeta()
    )
}
