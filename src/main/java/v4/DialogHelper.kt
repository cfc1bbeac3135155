package v4

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.preference.PreferenceManager
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.MotionEvent
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.dialog.DecaDialog
import app.dialog.DialogType
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.core.model.remote.genral.Meta
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import java.math.BigInteger
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.WeakHashMap
import kotlin.enums.EnumEntries

/**
 * Screen helpers shared by the fragments: the waiting dialog, the server meta check and its error
 * dialog, message dialogs, input formatting and the order map. Several members are the same
 * helper under the names their callers use.
 */
object DialogHelper {

    /** Waiting dialogs of fragments that have no BaseFragment one (the picker dialogs). */
    private val waitingDialogs = WeakHashMap<Fragment, DecaDialog>()

    /** Loads the map configuration (tile cache, user agent) from the default preferences. */
    @JvmStatic
    fun initialize(context: Context) {
        @Suppress("DEPRECATION")
        Configuration.getInstance().load(context, PreferenceManager.getDefaultSharedPreferences(context))
    }

    /** Called by each activity before its views exist and again on resume. */
    @JvmStatic
    fun attach(activity: Activity) {
        initialize(activity)
    }

    /** Shows the fragment's waiting dialog while [show] is true and dismisses it otherwise. */
    @JvmStatic
    fun showLoading(fragment: Fragment, show: Boolean) {
        val dialog = (fragment as? BaseFragment)?.decaDialogWaiting ?: waitingDialog(fragment, show) ?: return
        if (show) dialog.show() else dialog.dismiss()
    }

    @JvmStatic
    fun setLoading(fragment: Fragment, show: Boolean) = showLoading(fragment, show)

    @JvmStatic
    fun setLoadingVisible(fragment: Fragment, show: Boolean) = showLoading(fragment, show)

    @JvmStatic
    fun showDialog(fragment: Fragment, show: Boolean) = showLoading(fragment, show)

    private fun waitingDialog(fragment: Fragment, create: Boolean): DecaDialog? {
        waitingDialogs[fragment]?.let { return it }
        val context = fragment.context
        if (!create || context == null) return null
        return DecaDialog(context, DialogType.PROGRESSBAR).apply {
            setTitle(context.getString(R.string.attention))
            setMessage(context.getString(R.string.please_waiting))
            waitingDialogs[fragment] = this
        }
    }

    /**
     * Returns true when the response's meta says OK (statusCode 200). Otherwise, a missing meta
     * included, the meta's message is shown in an error dialog and null is returned: callers go on
     * only on a non-null answer.
     */
    @JvmStatic
    fun handleMeta(fragment: Fragment, meta: Meta?): Boolean? {
        if (meta != null && meta.statusCode == 200) return true
        showError(fragment, meta)
        return null
    }

    @JvmStatic
    fun checkMeta(fragment: Fragment, meta: Meta?): Boolean? = handleMeta(fragment, meta)

    @JvmStatic
    fun validateMeta(fragment: Fragment, meta: Meta?): Boolean? = handleMeta(fragment, meta)

    @JvmStatic
    fun showConfirmDialog(fragment: Fragment, meta: Meta?): Boolean? = handleMeta(fragment, meta)

    internal fun showError(fragment: Fragment, meta: Meta?) {
        val context = fragment.context ?: return
        val message = meta?.message?.takeIf { it.isNotBlank() } ?: context.getString(R.string.server_error)
        alert(fragment, DialogType.ERROR, null, message)
    }

    // In the three forms below the last argument is the mask of defaulted parameters (bit 0: the
    // title); a defaulted or null title shows as "attention".

    @JvmStatic
    fun showMessage(fragment: Fragment, title: String?, message: String?, defaults: Int) =
        alert(fragment, DialogType.ERROR, if (defaults and 1 != 0) null else title, message)

    @JvmStatic
    @JvmName("showError\$default")
    fun showErrorDefault(fragment: Fragment, title: String?, message: String?, defaults: Int) =
        alert(fragment, DialogType.ERROR, if (defaults and 1 != 0) null else title, message)

    @JvmStatic
    fun showErrorDialog(fragment: Fragment, title: String?, message: String?, defaults: Int) =
        alert(fragment, DialogType.ERROR, if (defaults and 1 != 0) null else title, message)

    internal fun alert(fragment: Fragment, type: DialogType, title: String?, message: String?) {
        val context = fragment.context ?: return
        DecaDialog(context, type).apply {
            setTitle(title ?: context.getString(R.string.attention))
            setMessage(message)
            setOkListener { it.dismiss() }
            show()
        }
    }

    /** Sets the field's title followed by the current character count, e.g. "Description (12)". */
    @JvmStatic
    fun setTitleWithCounter(textView: TextView, title: String, length: Int) {
        textView.text = "$title ($length)"
    }

    @JvmStatic
    fun showCharacterCount(textView: TextView, title: String, length: Int) = setTitleWithCounter(textView, title, length)

    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    /**
     * Groups the whole part of the typed price in thousands with commas ("1250000" shows as
     * "1,250,000"); readers strip the commas again before parsing.
     */
    @JvmStatic
    fun formatPriceInput(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: return
                val plain = text.replace(",", "")
                val whole = plain.substringBefore('.').toBigIntegerOrNull() ?: return
                val formatted = DecimalFormat("#,###", DecimalFormatSymbols(Locale.US)).format(whole) +
                    (if ('.' in plain) "." + plain.substringAfter('.') else "")
                if (formatted == text) return
                editText.removeTextChangedListener(this)
                editText.setText(formatted)
                editText.setSelection(editText.text.length)
                editText.addTextChangedListener(this)
            }
        })
    }

    /** Lets a multi-line field scroll its own text inside a scrolling screen. */
    @JvmStatic
    @SuppressLint("ClickableViewAccessibility")
    fun enableInnerScroll(editText: EditText) {
        editText.setOnTouchListener { view, event ->
            view.parent?.requestDisallowInterceptTouchEvent(event.actionMasked != MotionEvent.ACTION_UP)
            false
        }
    }

    /** Centres the map on the given point and marks it; nothing is shown without both coordinates. */
    @JvmStatic
    fun showLocation(mapView: MapView, activity: Activity, latitude: Double?, longitude: Double?) {
        if (latitude == null || longitude == null) return
        val point = GeoPoint(latitude, longitude)
        mapView.setTileSource(TileSourceFactory.MAPNIK)
        mapView.setMultiTouchControls(true)
        mapView.controller.setZoom(16.0)
        mapView.controller.setCenter(point)
        val marker = Marker(mapView)
        marker.position = point
        marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
        ContextCompat.getDrawable(activity, R.drawable.ic_map_marker)?.let { marker.icon = it }
        mapView.overlays.add(marker)
        mapView.invalidate()
    }

    /** Kotlin's enum entries list, for the Java enums. */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> = kotlin.enums.enumEntries(entries)
}

fun Fragment.setLoading(show: Boolean) = DialogHelper.showLoading(this, show)

/** Shows the meta's message in an error dialog. */
fun Fragment.showError(meta: Meta?) = DialogHelper.showError(this, meta)

fun Fragment.showMessage(title: String? = null, message: String?, messageType: DialogType = DialogType.ERROR) =
    DialogHelper.alert(this, messageType, title, message)

fun dpToPx(dp: Float, context: Context): Int = DialogHelper.dpToPx(dp, context)

/**
 * Ignores drags on the switch, so it changes only by a click and its click listener sees every
 * change.
 */
@SuppressLint("ClickableViewAccessibility")
fun setupSwitch(switch: CompoundButton) {
    switch.setOnTouchListener { _, event -> event.actionMasked == MotionEvent.ACTION_MOVE }
}

/** The shop's long text fields scroll their own text inside the settings screen. */
fun EditText.addInputRules() = DialogHelper.enableInnerScroll(this)
