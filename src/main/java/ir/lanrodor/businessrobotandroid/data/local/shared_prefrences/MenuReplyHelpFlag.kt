package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences

/**
 * The menu screens read and clear the menu-reply help flag through these calls.
 */
fun SharedPreference.isShowHelpMenuReply(): Boolean = isShowHelpMenuReply

fun SharedPreference.setShowHelpMenuReply(show: Boolean) {
    isShowHelpMenuReply = show
}
