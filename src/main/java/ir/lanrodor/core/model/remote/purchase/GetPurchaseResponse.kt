/*
 * Wraps a list of purchase entries together with the response Meta.
 */
package ir.lanrodor.core.model.remote.purchase

import ir.lanrodor.core.model.remote.genral.Meta

data class GetPurchaseResponse(
    val data: List<PurchaseResponse>,
    val meta: Meta
)
