/*
 * Mutable item tied to a menu through menuId, with text, a leaf flag, an order defaulting to 1,
 * and type GENERAL_ITEM by default.
 */
package ir.lanrodor.core.model

data class MenuItem(
    var id: Long=0L,
    var text: String="",
    var menuId: Long=0L,
    var isLeaf: Boolean=false,
    var order: Int = 1,
    var itemType: MenuType = MenuType.GENERAL_ITEM
) {
    override fun toString(): String {
        return "MenuItem(id=$id, text=$text, menuId=$menuId, isLeaf=$isLeaf, order=$order, itemType=$itemType)"
    }
}
