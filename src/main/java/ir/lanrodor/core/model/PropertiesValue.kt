/*
 * Enumerates seven property values, from DISABLE to a combined question-and-menu option.
 */
package ir.lanrodor.core.model

enum class PropertiesValue {
    DISABLE,
    Q_AND_A_REPLY,
    MENU_REPLY,
    FIXED_REPLY,
    SERVER_REPLY,
    SALES_MENU,
    Q_AND_A_REPLY_AND_MENU_REPLY
}
