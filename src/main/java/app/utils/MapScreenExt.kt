package app.utils

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import ir.lanrodor.core.model.remote.sales_menu.select_location_from_map.FoundLocation
import ir.lanrodor.core.model.remote.sales_menu.select_location_from_map.FoundLocationData
import org.osmdroid.views.MapView
import toast.MenuReplyKind
import util.ContextUtils
import util.result.ErrorResult
import util.result.LoadingResult
import util.result.Result
import util.result.SuccessResult
import v4.DialogHelper

/** Centres the map on the point and marks it; nothing happens without both coordinates. */
fun MapView.loadMapLocation(activity: Activity, latitude: Double?, longitude: Double?) =
    DialogHelper.showLocation(this, activity, latitude, longitude)

/**
 * Tiles come from the network unless the deca.mapTiles setting is "off" (tests and runs without a
 * network): then the map shows no tiles and tries no downloads.
 */
fun MapView.applyTileSetting() = setUseDataConnection(System.getProperty("deca.mapTiles") != "off")

fun Activity.showMessage(message: String?) = MenuReplyKind.makeToast(this, message).show()

fun Activity.hideKeyboard(view: View) = ContextUtils.hideKeyboard(view)

/**
 * A place search's state: loading shows the waiting dialog, an error its message, and a success
 * hands the places found to [onSuccess].
 */
fun Fragment.evaluateResultState(result: Result?, onSuccess: (List<FoundLocation>?) -> Unit) {
    DialogHelper.showLoading(this, result is LoadingResult)
    when (result) {
        is SuccessResult -> onSuccess((result.value as? FoundLocationData)?.data)
        is ErrorResult -> requireActivity().showMessage(result.exception?.message)
        else -> {}
    }
}
