/*
 * Serializable stored server settings: a URL plus one header name and value, each with an
 * empty-string default.
 */
package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import kotlinx.serialization.Serializable

@Serializable
data class ServerDto(
    var url: String = "",
    var headerKey: String = "",
    var headerValue: String = "",
)
