/*
 * Wraps one push token string, which stays null until it is set.
 */
package ir.lanrodor.core.model

data class PushToken(var pushToken: String? = null)
