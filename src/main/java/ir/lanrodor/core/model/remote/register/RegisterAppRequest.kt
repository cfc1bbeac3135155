/*
 * Carries one username string, which defaults to empty when omitted.
 */
package ir.lanrodor.core.model.remote.register

data class RegisterAppRequest(
    val username: String = ""
)
