/*
 * Exposes one injected SharedPreferences as typed properties, each backed by the key named by a
 * PreferKey constant. Getters return a fixed default when a key is absent: false for most flags,
 * true for the help and sales reply flags, and an empty string for the strings. Setters commit
 * with apply(), which updates the in-memory copy at once and writes to disk in the background, so
 * a read right after a write sees the new value. The class holds no other state; every access goes
 * through the lazily injected preferences instance.
 */
package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences

import android.content.SharedPreferences
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class SharedPreference : KoinComponent {

    /**
     * Resolved from Koin on first access, with "myPref" passed as a definition parameter; the
     * synchronized lazy mode makes concurrent first accesses resolve it only once.
     */
    private val sharedPreferences: SharedPreferences by  inject(mode = LazyThreadSafetyMode.SYNCHRONIZED) { parametersOf("myPref") }

    /**
     * Nullable unlike the other strings; writing null through putString removes the key, after
     * which the getter returns "" again.
     */
    var uuId: String?
        get() = sharedPreferences.getString(PreferKey.UU_ID.name, "")
        set(uuId) = sharedPreferences.edit().putString(PreferKey.UU_ID.name, uuId).apply()

    var fixedDefault: Boolean
        get() = sharedPreferences.getBoolean(PreferKey.FIXED_DEFAULT.name, false)
        set(fixedDefault) = sharedPreferences.edit().putBoolean(PreferKey.FIXED_DEFAULT.name, fixedDefault).apply()

    /**
     * Stored under OUT_OF_DAYS, separate from the OUT_OF_TIME flag below, despite the setter
     * parameter's name.
     */
    var isOutOfDaysDefault: Boolean
        get() = sharedPreferences.getBoolean(PreferKey.OUT_OF_DAYS.name, false)
        set(outOfTime) = sharedPreferences.edit().putBoolean(PreferKey.OUT_OF_DAYS.name, outOfTime).apply()

    var isOutOfTimeDefault: Boolean
        get() = sharedPreferences.getBoolean(PreferKey.OUT_OF_TIME.name, false)
        set(outOfTime) = sharedPreferences.edit().putBoolean(PreferKey.OUT_OF_TIME.name, outOfTime).apply()

    /**
     * The non-null default means getString returns "" rather than null for a missing key, which
     * the !! relies on.
     */
    var phoneNumber: String
        get() = sharedPreferences.getString(PreferKey.PHONE_NUMBER.name, "")!!
        set(phoneNumber) = sharedPreferences.edit().putString(PreferKey.PHONE_NUMBER.name, phoneNumber).apply()

    var accessToken: String
        get() = sharedPreferences.getString(PreferKey.ACCESS_TOKEN.name, "")!!
        set(token) = sharedPreferences.edit().putString(PreferKey.ACCESS_TOKEN.name, token).apply()

    var isPushTokenFirebaseFlag: Boolean
        get() = sharedPreferences.getBoolean(PreferKey.IS_TOKEN_FIRE_BASE.name, false)
        set(token) = sharedPreferences.edit().putBoolean(PreferKey.IS_TOKEN_FIRE_BASE.name, token).apply()

    var isShowTapsell: Boolean
        get() = sharedPreferences.getBoolean(PreferKey.IS_SHOW_TAPSELL.name, false)
        set(token) = sharedPreferences.edit().putBoolean(PreferKey.IS_SHOW_TAPSELL.name, token).apply()

    /**
     * Defaults to true, so these help flags read as shown until false has been written.
     */
    var isShowHelpMenuReply: Boolean
        get() = sharedPreferences.getBoolean(PreferKey.IS_SHOW_HELP_MENU_REPLY.name, true)
        set(token) = sharedPreferences.edit().putBoolean(PreferKey.IS_SHOW_HELP_MENU_REPLY.name, token).apply()

    var isShowHelpQuestionAnswer: Boolean
        get() = sharedPreferences.getBoolean(PreferKey.IS_SHOW_HELP_QUESTION_ANSWER_REPLY.name, true)
        set(token) = sharedPreferences.edit().putBoolean(PreferKey.IS_SHOW_HELP_QUESTION_ANSWER_REPLY.name, token).apply()

    var isShowHelpServerReply: Boolean
        get() = sharedPreferences.getBoolean(PreferKey.IS_SHOW_HELP_SERVER_REPLY.name, true)
        set(token) = sharedPreferences.edit().putBoolean(PreferKey.IS_SHOW_HELP_SERVER_REPLY.name, token).apply()

    var isShowSalesMenuReply: Boolean
        get() = sharedPreferences.getBoolean(PreferKey.IS_SHOW_SALES_MENU_REPLY.name, true)
        set(token) = sharedPreferences.edit().putBoolean(PreferKey.IS_SHOW_SALES_MENU_REPLY.name, token).apply()

    /**
     * Write-only here: this class offers no getter for FIREBASE_TOKEN.
     */
    fun setFirebaseToken(token: String) =
        sharedPreferences.edit().putString(PreferKey.FIREBASE_TOKEN.name, token).apply()

    /**
     * Builds a new BaseUrls on every call instead of caching one.
     */
    fun getBaseUrls() = BaseUrls()
}
