/*
 * Stateless Android helpers: hiding the soft keyboard, checking connectivity, reading the locale's
 * language, turning Persian and Arabic-Indic digits into Latin ones, normalising phone numbers and
 * finding a bank logo from a card prefix. Most other names delegate to hideKeyboard(view) or
 * isNetworkAvailable, so changing those two changes every alias. normalize and normalizePhone both
 * run normalizeNumber first, so typed Persian digits are handled before any trimming or matching.
 */
package util

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import ir.lanrodor.businessrobotandroid.R
import java.net.URL

object ContextUtils {

    @JvmStatic
    fun hideKeyboard(view: View) {
        // The window token ties the request to the view's window; flag 0 hides the keyboard
        // however it was opened.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Does nothing while the fragment has no view. */
    @JvmStatic
    fun hideKeyboard(fragment: Fragment) {
        fragment.view?.let { hideKeyboard(it) }
    }

    /**
     * This name and the next two are aliases of hideKeyboard(fragment).
     */
    @JvmStatic
    fun hideSoftInput(fragment: Fragment) = hideKeyboard(fragment)

    @JvmStatic
    fun hideSoftKeyboard(fragment: Fragment) = hideKeyboard(fragment)

    @JvmStatic
    fun closeKeyboard(fragment: Fragment) = hideKeyboard(fragment)

    /** Called by the result collectors where the dialogs' collectors hide the keyboard. */
    @JvmStatic
    fun ensureAttached(fragment: Fragment) = hideKeyboard(fragment)

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    /**
     * isOnline, isConnected and isInternetConnected all return isNetworkAvailable's answer.
     */
    @JvmStatic
    fun isOnline(context: Context): Boolean = isNetworkAvailable(context)

    @JvmStatic
    fun isConnected(context: Context): Boolean = isNetworkAvailable(context)

    @JvmStatic
    fun isInternetConnected(context: Context): Boolean = isNetworkAvailable(context)

    /**
     * Reads the whole resource on the calling thread; any I/O exception reaches the caller.
     */
    @JvmStatic
    fun readBytes(url: URL): ByteArray = url.readBytes()

    /** The throwable's own message, or the generic error text when it has none. */
    @JvmStatic
    fun errorMessage(context: Context, throwable: Throwable?): String =
        throwable?.message?.takeIf { it.isNotBlank() } ?: context.getString(R.string.error)

    /** The language of the current configuration's first locale, e.g. "fa". */
    @JvmStatic
    fun getLanguageCode(context: Context): String {
        val configuration = context.resources.configuration
        @Suppress("DEPRECATION")
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) configuration.locales[0] else configuration.locale
        return locale.language
    }

    /** Persian (U+06F0..) and Arabic-Indic (U+0660..) digits become 0-9; e.g. "۱۲۳" gives "123". */
    @JvmStatic
    fun normalizeNumber(text: String): String = buildString(text.length) {
        for (c in text) {
            // Each digit maps by its offset from its zero, e.g. U+06F3 minus U+06F0 is 3, giving
            // '3'; every other character is copied as is, so the length never changes.
            append(
                when (c) {
                    in '\u06F0'..'\u06F9' -> '0' + (c - '\u06F0')
                    in '\u0660'..'\u0669' -> '0' + (c - '\u0660')
                    else -> c
                }
            )
        }
    }

    @JvmStatic
    fun normalize(text: String): String = normalizeNumber(text).trim()

    /**
     * Latin digits only, in the national form: "+98 912 345 6789", "00989123456789" and
     * "9123456789" all give "09123456789".
     */
    @JvmStatic
    fun String.normalizePhone(): String {
        // Filtering drops spaces, '+' and dashes; an empty or digitless input gives "".
        val digits = normalizeNumber(this).filter { it in '0'..'9' }
        return when {
            // This prefix has no length check, so anything after "0098" is kept. An 11-digit "98…"
            // number or a number already starting with 0 falls to the else branch unchanged.
            digits.startsWith("0098") -> "0" + digits.substring(4)
            digits.startsWith("98") && digits.length == 12 -> "0" + digits.substring(2)
            digits.startsWith("9") && digits.length == 10 -> "0$digits"
            else -> digits
        }
    }

    @JvmStatic
    fun toDisplayText(text: String?): String = text.orEmpty()

    @JvmStatic
    fun removeWhiteSpaceFromEnd(text: String): String = text.trimEnd()

    /** The logo of the bank that issued the card, from its first six digits; null when unknown. */
    @JvmStatic
    fun bankLogoOf(cardNumber: String): Int? {
        // substring(0, 6) would throw on shorter input. The prefix is compared as text, so a space
        // or dash inside the first six characters leaves it unmatched.
        if (cardNumber.length < 6) return null
        return when (cardNumber.substring(0, 6)) {
            "207177" -> R.drawable.ts
            "502229", "639347" -> R.drawable.pasargad
            "502806", "504706" -> R.drawable.shahr
            "502908" -> R.drawable.tose
            "502910", "627488" -> R.drawable.karafarin
            "502938" -> R.drawable.day
            "504172" -> R.drawable.resalat
            "505416" -> R.drawable.gardeshgari
            "505785" -> R.drawable.iran_zamin
            "505801" -> R.drawable.kosar
            "585983", "627353" -> R.drawable.tejarat
            "589210", "636949" -> R.drawable.sepah
            "589463" -> R.drawable.refah
            "603769" -> R.drawable.saderat
            "603770", "639217" -> R.drawable.agri
            "603799" -> R.drawable.melli
            "606256" -> R.drawable.melal
            "606373" -> R.drawable.mehr_iran
            "610433", "991975" -> R.drawable.mellat
            "621986" -> R.drawable.saman
            "622106", "627884", "639194" -> R.drawable.parsian
            "627381" -> R.drawable.ansar
            "627412" -> R.drawable.enbank
            "627760" -> R.drawable.postbank
            "627961" -> R.drawable.sanat_madan
            "628023" -> R.drawable.maskan_bank
            "636214" -> R.drawable.ayande
            "639346" -> R.drawable.sina
            "639370" -> R.drawable.mehr_eghtesad
            "639607" -> R.drawable.sarmayeh
            else -> null
        }
    }
}

/** The same as [ContextUtils.normalize], for callers that import it as an extension. */
fun String.normalized(): String = ContextUtils.normalize(this)
