/*
 * Ties each kind of help topic to the web page that explains it, read through the url property.
 */
package ir.lanrodor.businessrobotandroid.common

enum class HelpType(val url: String) {
    TYPE_MENU_REPLY("https://helpdocs.example/menu-reply-help/"),
    TYPE_QUESTION_ANSWER_REPLY("https://helpdocs.example/qanda_help/"),
    TYPE_SERVER_REPLY("https://helpdocs.example/server-reply-help/"),
    TYPE_SALES_MENU_REPLY("https://helpdocs.example/sales-menu-reply/"),
    TYPE_GUIDE_CORRECT_OPERATION("https://helpdocs.example/proper_functioning/")
}
