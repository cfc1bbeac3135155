/*
 * Holds a token plus profile fields; only token must be given, and the rest default to empty
 * strings or false.
 */
package ir.lanrodor.core.model.remote.register.authenticate

data class Data(
    val token: String,
    val email: String = "",
    val emailVerified: Boolean = false,
    val name: String = "",
    val pictureUrl: String = "",
    val locale: String = "",
    val familyName: String = "",
    val givenName: String = ""

)
