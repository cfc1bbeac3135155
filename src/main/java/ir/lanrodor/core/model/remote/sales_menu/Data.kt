/*
 * Holds one sales menu entry: an id, two nullable titles, and a nullable parent menu id.
 */
package ir.lanrodor.core.model.remote.sales_menu

data class Data (
    var id :Int,
    var menuFaTitle:String?,
    var menuEnTitle:String?,
    var parentMenuId:Int?
)
