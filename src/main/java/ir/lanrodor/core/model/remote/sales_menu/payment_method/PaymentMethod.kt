/*
 * Wraps a response: nullable list of nullable payment entries, plus metadata.
 */
package ir.lanrodor.core.model.remote.sales_menu.payment_method

import ir.lanrodor.core.model.remote.genral.Meta

data class PaymentMethod(
    val data: List<PaymentMethodData?>?,
    val meta: Meta?

)
