/*
 * Pairs a Meta status block with an optional string payload that defaults to null.
 */
package ir.lanrodor.core.model.remote.genral

data class MessageResponse(
    val meta: Meta,
    val data: String? = null
)
