/*
 * Pairs one PurchaseFactorResponse, under data, with a Meta object.
 */
package ir.lanrodor.core.model.remote.purchase.factor

import ir.lanrodor.core.model.remote.genral.Meta

data class GetPurchaseFactorResponse(
    val `data`: PurchaseFactorResponse,
    val meta: Meta
)
