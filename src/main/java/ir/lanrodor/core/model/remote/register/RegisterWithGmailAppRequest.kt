/*
 * Wraps one idToken string, defaulting to empty so construction needs no arguments.
 */
package ir.lanrodor.core.model.remote.register

data class RegisterWithGmailAppRequest(
    val idToken:String = ""
)
