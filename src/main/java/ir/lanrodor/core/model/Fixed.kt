/*
 * Pairs a numeric id with its text in an immutable value.
 */
package ir.lanrodor.core.model

data class Fixed(
    val id: Long,
    val text: String,
) {
    override fun toString(): String {
        return "Fixed(id=$id, text=$text)"
    }
}
