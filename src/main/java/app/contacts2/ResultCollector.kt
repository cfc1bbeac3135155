/*
 * Flow collector whose kind number decides what each emitted value does. Kind 2 wraps an
 * AllNetworks value in LoadedState for the networks view model, and every other kind treats the
 * value as a list and passes it to handleList. There, kind 1 emits the list as LoadedState into
 * the contact view model, while kinds 0, 3 and all others first run c_2.a on the list. If that
 * passes, kind 0 opens device contacts, kind 3 shows the waiting dialog and asks for a CSV
 * download, and the rest either prompt to enable GPS or attach a location overlay to the map.
 */
package app.contacts2

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.util.Log
import androidx.fragment.app.Fragment
import app.locationpicker.CancelDialogClickListener
import app.locationpicker.LocationSettingsClickListener
import app.mapactions.MapOverlayRunnable
import app.pelvelin.NetworkItemsViewModel as NetworksViewModel
import com.fondesa.kpermissions.PermissionStatus
import result.LoadedState
import app.reply.statistics.DownloadCsvAction
import app.lanvonor.ContactViewModel
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.contact.view.ContactsFragment
import ir.lanrodor.businessrobotandroid.presentation.contact.view.device_contacts.DeviceContactsActivity
import ir.lanrodor.businessrobotandroid.presentation.reply.statistics.StatisticsFragment
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.postal_area.select_location_on_map.SelectLocationOnMapFragment
import ir.lanrodor.core.model.AllNetworks
import kotlinx.coroutines.flow.FlowCollector
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

class `ResultCollector`(val `kind`: Int, val `target`: Any) : FlowCollector<Any?> {
	suspend fun handleList(list: List<*>) {
		when(kind) {
		   0->{if (com.bumptech.glide.c_2.a(list)) {
					val fragment: Fragment = target as ContactsFragment
					fragment.startActivity(Intent(fragment.activity, DeviceContactsActivity::class.java))
				}
			}
		   1->{(target as ContactViewModel).contactsState.emit(LoadedState(list))
			}
		   3->{if (com.bumptech.glide.c_2.a(list)) {
							val fragment = target as StatisticsFragment
							fragment.decaDialogWaiting?.show()
							fragment.getViewModel().emit(DownloadCsvAction(fragment.requireContext()))
						}
			}
		   else->{if (com.bumptech.glide.c_2.a(list)) {
					val fragment = target as SelectLocationOnMapFragment
					val locationManager: LocationManager = fragment.requireContext().getSystemService(
						Context.LOCATION_SERVICE) as LocationManager
					val gpsEnabled: Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
					// With GPS off, only a Yes/No dialog is shown and no overlay is added; Yes is
					// handled by LocationSettingsClickListener.
					if (!gpsEnabled) {
						val alertDialogBuilder = c.k_2(fragment.requireContext())
						val alertParams = alertDialogBuilder.c_3 as c.g_2
						alertParams.f = "Your GPS seems to be disabled, do you want to enable it?"
						alertParams.k = false
						val positiveListener = LocationSettingsClickListener(fragment)
						alertParams.g = "Yes"
						alertParams.h = positiveListener
						val negativeListener = CancelDialogClickListener()
						alertParams.i = "No"
						alertParams.j = negativeListener
						alertDialogBuilder.d().show()
					} else {
						val mapView = fragment.binding!!.mapView as MapView
						val overlay = sk.c_2(sk.a_2(fragment.requireContext()), mapView)
						mapView.overlays.add(overlay)
						var success: Boolean = false
						// The overlay must already hold a provider; otherwise a RuntimeException
						// is thrown after the overlay has already been added to the map.
						val provider = overlay.h
							?: throw RuntimeException(
								"You must pass an IMyLocationProvider to setMyLocationProvider()")
						// If overlay.q is set, the provider is detached first: its back-reference
						// is cleared, its updates are removed and the handler's pending messages
						// for token m are dropped, so re-attaching does not register twice.
						if (overlay.q) {
							provider.c = null
							val manager = provider.a
							if (manager != null) {
								try {
									manager.removeUpdates(provider)
								} catch (e: Throwable) {
									Log.w("OsmDroid", "Unable to deattach location listener", e)
								}
							}
							val handler = overlay.l
							if (handler != null) {
								val token = overlay.m
								if (token != null) {
									handler.removeCallbacksAndMessages(token)
								}
							}
						}
						overlay.h = provider
						provider.c = overlay
						// Updates are requested from each enabled provider that is also in
						// provider.e, with zero minimum time and distance. success becomes true if
						// at least one request succeeds, and a failed request is only logged.
						for (name in provider.a.getProviders(true)) {
							if (provider.e.contains(name)) {
								try {
									provider.a.requestLocationUpdates(name, 0L, 0.0f, provider)
									success = true
								} catch (e: Throwable) {
									Log.e("OsmDroid",
										"Unable to attach listener for location provider " + name
											+ " check permissions?", e)
								}
							}
						}
						overlay.q = success
						if (success) {
							// The provider's stored location, if any, becomes the overlay's
							// location, and its latitude and longitude are copied into the
							// GeoPoint overlay.p.
							val location: Location? = overlay.h.b
							if (location != null) {
								overlay.o = location
								val userLat: Double = location.latitude
								val userLon: Double = overlay.o.longitude
								val toMove: GeoPoint = overlay.p
								toMove.b = userLat
								toMove.a = userLon
								overlay.f?.postInvalidate()
							}
						}
						overlay.f?.postInvalidate()
						overlay.r = false
						val firstFixAction = MapOverlayRunnable(overlay, mapView, 0)
						// With both a provider and a location, the first-fix action runs at once
						// on a new named thread; otherwise it is queued on overlay.i.
						if (overlay.h != null && overlay.o != null) {
							val thread = Thread(firstFixAction)
							thread.name = sk.c_2::class.java.name + "#runOnFirstFix"
							thread.start()
						} else {
							overlay.i.addLast(firstFixAction)
						}
						val drawable: Drawable? = androidx.core.content.ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_user_current_location)
						if (drawable != null) {
							// The icon drawable is rendered into an ARGB_8888 bitmap of its
							// intrinsic size.
							val icon: Bitmap = Bitmap.createBitmap(drawable.intrinsicWidth,
								drawable.intrinsicHeight,
								Bitmap.Config.ARGB_8888)
							val canvas: Canvas = Canvas(icon)
							drawable.setBounds(0, 0, canvas.width, canvas.height)
							drawable.draw(canvas)
							overlay.d = icon
							// The anchor is 24 by 39 scaled by the map's scale, plus 0.5; at scale
							// 1 it is (24.5, 39.5).
							val x: Float = 24 * mapView.scaleX + 0.5f
							val y: Float = 39 * mapView.scaleY + 0.5f
							overlay.s.set(x, y)
						}
					}
				} else {
					list.all { (it as PermissionStatus) is PermissionStatus.Granted }
				}
			}
		}
	}

	/**
	 * Only kind 2 expects a non-list value; every other kind casts the value to List, which throws
	 * ClassCastException for anything else.
	 */
	override suspend fun emit(value: Any?) {
		when(kind) {
		   0->handleList(value as List<*>)
		   1->handleList(value as List<*>)
		   2->(target as NetworksViewModel).networksState.emit(LoadedState(value as AllNetworks))
		   3->handleList(value as List<*>)
		   else->handleList(value as List<*>)
		}
	}
	}
