/*
 * Names the keys under which SharedPreference stores its settings; each stored key string is the
 * constant's name, so renaming a constant loses access to its stored value.
 */
package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences

enum class PreferKey {
    ACCESS_TOKEN, UU_ID, FIXED_DEFAULT, IS_TOKEN_FIRE_BASE, OUT_OF_TIME, OUT_OF_DAYS, PHONE_NUMBER, IS_SHOW_TAPSELL,
    IS_SHOW_PERMISSION_NOTIFICATION, IS_ONCE_SHOW_PERMISSION_NOTIFICATION, IS_SHOW_HELP_QUESTION_ANSWER_REPLY, IS_SHOW_HELP_MENU_REPLY, IS_SHOW_HELP_SERVER_REPLY,IS_SHOW_SALES_MENU_REPLY, FIREBASE_TOKEN
}
