/*
 * Maps each shop kind to a fixed integer code: Digital is 1, Physical is 2.
 */
package ir.lanrodor.core.model

enum class ShopTypeEnum(val type : Int ) {
    Digital(1),Physical(2)
}
