/*
 * Names the bottom navigation items, each paired with a fixed integer id; the ids are not
 * consecutive.
 */
package ir.lanrodor.core.enums

enum class BottomNavItems(val id: Int) {
    SETTINGS(2),
    PRODUCTS(7),
    ORDERS(10),
    BUYERS(14)
}
