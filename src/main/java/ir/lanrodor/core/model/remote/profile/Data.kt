/*
 * Holds a subscription expiry, as a number and as text, with purchase, expiry and registration
 * flags.
 */
package ir.lanrodor.core.model.remote.profile

data class Data(
    val expireDateLong: Long,
    val expireDateString: String,
    val isPurchased: Boolean,
    val isExpired: Boolean,
    val isRegistered: Boolean
)
