/*
 * Holds the previous menu as a read-only nullable string, null by default.
 */
package ir.lanrodor.core.model

data class MenuNavigationPrevious(
    val previousMenu: String? = null,
) {
    override fun toString(): String {
        return "MenuNavigationPrevious(previousMenu=$previousMenu)"
    }
}
