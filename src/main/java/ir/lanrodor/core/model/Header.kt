/*
 * Wraps an optional header string, which is null when none is given.
 */
package ir.lanrodor.core.model

data class Header(
    val header: String? = null,
) {
    override fun toString(): String {
        return "Header(header=$header)"
    }
}
