/*
 * Bundles one Menu with its MenuItem list; both references can be reassigned.
 */
package ir.lanrodor.core.model

data class MenuWithMenuItem(
    var menu: Menu,
    var menuItems : List<MenuItem>
) {
    override fun toString(): String {
        return "MenuWithMenuItem(menu=$menu, menuItems=$menuItems)"
    }
}
