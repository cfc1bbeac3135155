/*
 * Wraps a single language string in a read-only data class with no default.
 */
package ir.lanrodor.core.model

data class OneHeader(
        val language: String
)
