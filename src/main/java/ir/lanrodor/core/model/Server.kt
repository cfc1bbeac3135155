/*
 * Holds a URL with one header key and value, all mutable and defaulting to empty strings.
 */
package ir.lanrodor.core.model

data class Server(
    var url: String = "",
    var headerKey: String = "",
    var headerValue: String = ""
)
