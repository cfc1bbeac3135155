/*
 * Gathers stateless helpers in one object: file text I/O, number formatting, lifecycle-bound flow
 * collection, theme attribute lookups and a dialog for a missing network connection. The URL
 * opener checks connectivity through ContextUtils first; when offline it shows the full-screen
 * no-internet dialog, whose retry button calls the opener again, and it reports any failure to a
 * callback instead of throwing. The failure helpers rethrow the exception held by a boxed Result
 * failure. The flow collectors launch in the owner's lifecycleScope and restart collection each
 * time the owner reaches STARTED, cancelling it when the owner drops below that state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.utils

import androidx.core.content.ContextCompat
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.Feature
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.Task
import kotlin.Result.Failure
import ir.lanrodor.businessrobotandroid.databinding.FragmentNoInternetConnectionBinding
import java.io.File
import java.text.DecimalFormat
import java.util.ArrayDeque
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import util.ContextUtils

object CommonUtils {

    /**
     * Reads the whole file into memory as one string, decoded as UTF-8 by default.
     */
    fun readText(file: File): String {
        return file.readText()
    }

    //123.0 to 123 and 0.1234 to 0.1234

    fun trimNumberString(value: Double): String {
        // Double.toString turns 123.0 into "123.0"; trimming zeros and then the dot gives "123",
        // while 0.1234 has no trailing zeros and stays as it is. Scientific forms such as "1.0E10"
        // are returned unchanged, because trimming zeros there would strip the exponent digits.
        val text = value.toString()
        if (text.contains('E')) return text
        return text.trimEnd('0').trimEnd('.').trimEnd(',')
    }

    /**
     * Sets slots from fromIndex inclusive to toIndex exclusive to null. A range with fromIndex >=
     * toIndex changes nothing, and an index outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    fun Array<Any?>.clearRange(fromIndex: Int, toIndex: Int) {
        for (index in fromIndex until toIndex) {
            this[index] = null
        }
    }

    /**
     * Play services Feature descriptor named CLIENT_TELEMETRY; telemetryFeatures wraps it in a
     * one-element array.
     */
    val telemetryFeature: Feature = Feature("CLIENT_TELEMETRY", 1L)

    val telemetryFeatures: Array<Feature> = arrayOf(telemetryFeature)

    /**
     * The dialog is dismissed before the retry callback runs. A callback that opens this dialog
     * again, as openExternalUrl does while still offline, therefore never shows a second copy over
     * the first.
     */
    fun showNoInternetDialog(mActivity: Activity, onRetryButtonClick: () -> Unit) {

        // inflate the view
        val binding = FragmentNoInternetConnectionBinding.inflate(
            mActivity.layoutInflater
        )

        // init the dialog
        val dialog = Dialog(mActivity, android.R.style.Theme_NoTitleBar_Fullscreen)

        // set view
        dialog.setContentView(binding.root)

        // handel button
        binding.btnRetry.setOnClickListener {

            // dismiss the dialog
            dialog.dismiss()

            //call with the method what trying to call again.
            onRetryButtonClick()
        }

        // show
        dialog.show()
    }

    @JvmStatic
    fun FragmentActivity.showNoInternetDialogForFragment() {
        // The retry action is empty, so here the button only closes the dialog.
        showNoInternetDialog(this) {}
    }

    internal fun wrapFailure(exception: Throwable): Failure = Failure(exception)


    @JvmStatic
    fun rethrowFailure(result: Any?) {
        // Any other value, null included, returns without effect; only a boxed Result failure
        // rethrows its stored exception.
        if (result is Failure) {
            throw result.exception
        }
    }

    @JvmStatic
    fun formatAmount(wholeAmount: Double?): String? {
        // Null and zero both yield null rather than "0". With the US locale, 1234567.891 formats
        // as "1,234,567.89": digits are grouped by thousands, at most two decimals are kept and
        // trailing zeros are dropped, so 5.0 gives "5".
        return if (wholeAmount == null || wholeAmount == 0.0) {
            null
        } else {
            val decimalFormatSymbols = DecimalFormat.getNumberInstance(Locale.US) as DecimalFormat
            decimalFormatSymbols.applyPattern("#,###.##")
            return decimalFormatSymbols.format(wholeAmount).orEmpty()
        }
    }

    @JvmStatic
    fun validateText(context: Context, text: String) {

    }

    /**
     * Any priority other than these four constants throws IllegalArgumentException; NO_POWER is
     * labelled PASSIVE.
     */
    fun locationPriorityName(priority: Int): String {
        return when (priority) {
            LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY -> "BALANCED_POWER_ACCURACY"
            LocationRequest.PRIORITY_HIGH_ACCURACY -> "HIGH_ACCURACY"
            LocationRequest.PRIORITY_LOW_POWER -> "LOW_POWER"
            LocationRequest.PRIORITY_NO_POWER -> "PASSIVE"
            else -> throw IllegalArgumentException()
        }
    }



    fun writeText(file: File, text: String) {
        // Replaces any existing contents and writes the text as UTF-8 by default.
        file.writeText(text)
    }

    fun Fragment.collectFlowInFragment(flow: Flow<Any?>, collect: (value: Any?) -> Unit) {
        this.lifecycleScope.launch {
            // Uses the fragment's own lifecycle, so collection stops when the fragment falls below
            // STARTED and starts over from a fresh collect when it returns.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect {
                    collect(it)
                }
            }
        }
    }

    fun AppCompatActivity.collectFlowInActivity(flow: Flow<Any?>, collect: (value: Any?) -> Unit) {
        this.lifecycleScope.launch {
            // Behaves like the fragment form but is bound to the activity's lifecycle.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect {
                    collect(it)
                }
            }
        }
    }

    fun Context.resolveColorStateList(
        typedArray: TypedArray,
        index: Int,
    ): ColorStateList? {
        // A resource reference is resolved through ContextCompat first. If the attribute is
        // absent, has no resource id or resolves to null, the method falls back to
        // TypedArray.getColorStateList, which can itself return null.
        if (typedArray.hasValue(index)) {
            val resourceId: Int = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                val value: ColorStateList? = ContextCompat.getColorStateList(this, resourceId)
                if (value != null) {
                    return value
                }
            }
        }

        return typedArray.getColorStateList(index)
    }

    fun Context.getLanguageCode(): String {
        val locale =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From API 24 the first entry of the locale list is the primary locale; older
                // versions expose a single locale field. Only the language part is returned, for
                // example "en" for en_US.
                resources.configuration.locales[0]
            } else {
                resources.configuration.locale
            }
        return locale.language
    }

    val Context.isLargeFontScale: Boolean
        /**
         * Boolean indicating if the font scale is at least 1.3.
         */
        get() = resources.configuration.fontScale >= 1.3f

    fun Context.getDimensionPixelSizeFromAttr(
        attrs: TypedArray,
        index: Int,
        defaultValue: Int,
    ): Int {
        // A plain dimension is read directly from the TypedArray. A ?attr reference has type
        // TYPE_ATTRIBUTE and carries the attribute id in data, so that id is looked up in this
        // context's theme, and defaultValue is returned if the theme does not define it.
        val typedValue = TypedValue()
        val result: Int

        // Only a theme attribute reference is resolved through the theme.
        if (!attrs.getValue(index, typedValue) || typedValue.type != TypedValue.TYPE_ATTRIBUTE) return attrs.getDimensionPixelSize(
            index, defaultValue
        )

        // Retrieve the values from the theme of the dimensions.
        val data = theme.obtainStyledAttributes(intArrayOf(typedValue.data))
        result = data.getDimensionPixelSize(0, defaultValue)
        // Free the retrieved values to prevent memory leaks
        data.recycle()
        return result
    }

    /**
     * Extension function to open webpages externally
     *
     * @param url to load in external web
     */
    fun Activity.openExternalUrl(
        url: String, message: String? = null, exceptionCallBack: (String) -> Unit = {},
    ) {
        try {
            // When offline, the method shows the dialog, whose retry re-enters it with the same
            // arguments, and then throws so that the catch passes message, or the fallback text,
            // to exceptionCallBack. A failure from startActivity, such as no app handling the URL,
            // reaches the callback the same way.
            if (!ContextUtils.isNetworkAvailable(this)) {
                CommonUtils.showNoInternetDialog(this) {
                    openExternalUrl(url, message, exceptionCallBack)
                }

                throw Exception(message ?: "No internet connection.")
            } else
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: java.lang.Exception) {
            exceptionCallBack(e.message ?: "Custom message")
        }
    }

    /**
     * Java-callable alias that behaves exactly like rethrowFailure.
     */
    @JvmStatic
    fun throwOnFailure(result: Any?) = rethrowFailure(result)

    @JvmStatic
    fun showNoConnectionDialog(activity: FragmentActivity) = activity.showNoInternetDialogForFragment()

    fun makeToast(context: Context, text: String, duration: Int = Toast.LENGTH_SHORT): Toast =
        Toast.makeText(context, text, duration)

    fun <T> collectLifecycleFlow(activity: AppCompatActivity, flowLoadState: Flow<T>, stateHandler: (T) -> Unit) {
        activity.lifecycleScope.launch {
            // Generic form of the collectors above, so stateHandler receives values typed as T
            // instead of Any?.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flowLoadState.collect { stateHandler(it) }
            }
        }
    }

    /** The Java form of openExternalUrl with its message left out; mask tells which arguments were left out. */
    @JvmStatic
    fun openUrl(activity: Activity, url: String, exceptionCallBack: ((String) -> Any?)?, mask: Int) =
        activity.openExternalUrl(url) { exceptionCallBack?.invoke(it) }

    /**
     * Passes message through, so an offline failure reports that text instead of the default one.
     */
    fun runActivityAction(activity: Activity, url: String, message: String, exceptionCallBack: (String) -> Unit) =
        activity.openExternalUrl(url, message, exceptionCallBack)

}
