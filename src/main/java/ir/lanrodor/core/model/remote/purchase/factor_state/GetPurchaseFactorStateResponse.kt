/*
 * Wraps one PurchaseFactorStateResponse payload together with its Meta block.
 */
package ir.lanrodor.core.model.remote.purchase.factor_state

import ir.lanrodor.core.model.remote.genral.Meta

data class GetPurchaseFactorStateResponse(
    val data: PurchaseFactorStateResponse,
    val meta: Meta
)
