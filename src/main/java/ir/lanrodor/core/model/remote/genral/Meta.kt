/*
 * Carries a response's code, message and numeric status, each with a default value.
 */
package ir.lanrodor.core.model.remote.genral

data class Meta(
    val code: String = "",
    val message: String = "",
    val statusCode: Int = 0,
)
