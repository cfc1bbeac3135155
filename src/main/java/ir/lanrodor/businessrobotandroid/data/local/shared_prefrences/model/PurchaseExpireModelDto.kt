/*
 * Serializable holder for a stored purchase expiry time, defaulting to a fresh DateSerializable.
 */
package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import kotlinx.serialization.Serializable

@Serializable
data class PurchaseExpireModelDto(
    var expireTime: DateSerializable = DateSerializable()
)
