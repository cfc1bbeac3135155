/*
 * Pairs a username with its registrationCode, both empty strings unless set.
 */
package ir.lanrodor.core.model.remote.register.authenticate

data class AuthenticateRequest(
    val username: String = "",
    val registrationCode:String = ""
)
