/*
 * Holds a nullable push token that kotlinx.serialization can serialize.
 */
package ir.lanrodor.businessrobotandroid.data.local.db.inbox

import kotlinx.serialization.Serializable

@Serializable
data class PushTokenDto(var pushToken: String? = null)
