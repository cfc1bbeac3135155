/*
 * Pairs one subscription Data payload with its Meta in a single response.
 */
package ir.lanrodor.core.model.remote.profile

import ir.lanrodor.core.model.remote.genral.Meta

data class SubscriptionExpirationDate(
    val data: Data,
    val meta: Meta
)
