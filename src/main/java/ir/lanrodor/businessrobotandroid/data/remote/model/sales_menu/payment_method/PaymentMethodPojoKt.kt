/*
 * Maps a payment method list response to the domain, keeping null entries and a null list as null.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.payment_method

import ir.lanrodor.businessrobotandroid.data.remote.model.general.mapToMeta
import ir.lanrodor.core.model.remote.sales_menu.payment_method.PaymentMethod

fun PaymentMethodPojo.toDomain() = PaymentMethod(
    data?.map { it?.toDomain() },
    this.meta?.mapToMeta()
)
