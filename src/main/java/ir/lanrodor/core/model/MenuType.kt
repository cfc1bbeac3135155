/*
 * Lists the two kinds a MenuItem can take; GENERAL_ITEM is its default.
 */
package ir.lanrodor.core.model

enum class MenuType {
    GENERAL_ITEM,
    NOTIFY_ITEM
}
