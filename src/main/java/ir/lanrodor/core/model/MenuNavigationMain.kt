/*
 * Holds the main menu as a mutable, nullable string, null by default.
 */
package ir.lanrodor.core.model

data class MenuNavigationMain(
    var mainMenu: String? = null,
) {
    override fun toString(): String {
        return "MenuNavigationMain(mainMenu=$mainMenu)"
    }
}
