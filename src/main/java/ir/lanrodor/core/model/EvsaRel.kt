/*
 * Holds a single reply string as an immutable value.
 */
package ir.lanrodor.core.model

data class EvsaRel(
    val reply: String,
) {
    override fun toString(): String {
        return "EvsaRel(reply=$reply)"
    }
}
