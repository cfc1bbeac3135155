package app.android

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.android.state.LocationState
import kotlinx.coroutines.CompletableDeferred

/** Asks for the location [permissions]; build() gives the request, send() runs it. */
fun Fragment.askForPermission(vararg permissions: String) = LocationPermissionRequest.Builder(this, permissions)

class LocationPermissionRequest(private val fragment: Fragment, private val permissions: Array<out String>) {
    private val result = CompletableDeferred<LocationState?>()

    class Builder(private val fragment: Fragment, private val permissions: Array<out String>) {
        fun build() = LocationPermissionRequest(fragment, permissions)
    }

    /** The device's last known location once the request has run; null without permission or fix. */
    suspend fun awaitLocation(): LocationState? = result.await()

    /** With a permission granted, reads the last known location; otherwise asks the user for it. */
    @SuppressLint("MissingPermission")
    fun send() {
        val context = fragment.requireContext()
        if (permissions.none { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            @Suppress("DEPRECATION")
            fragment.requestPermissions(permissions.toList().toTypedArray(), REQUEST_CODE)
            result.complete(null)
            return
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val fix = manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        result.complete(fix?.let { LocationState(it.latitude, it.longitude) })
    }

    companion object {
        const val REQUEST_CODE = 1001
    }
}
