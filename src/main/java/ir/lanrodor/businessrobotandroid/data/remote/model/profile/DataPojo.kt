/*
 * Holds a subscription expiry value, its text form, and the purchased, expired and registered
 * flags.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.profile

import kotlinx.serialization.Serializable

@Serializable
data class DataPojo(
    val expireDateLong: Long,
    val expireDateString: String,
    val isPurchased: Boolean,
    val isExpired: Boolean,
    val isRegistered: Boolean
)
