/*
 * Suspending block that collects a permission request's status flow and opens the device contacts
 * screen from the contacts fragment each time an emitted status list is fully granted.
 */
package app.contacts2

import app.permissionflow.PermissionFlows
import android.content.Intent
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.request.PermissionRequest
import ir.lanrodor.businessrobotandroid.presentation.contact.view.ContactsFragment
import ir.lanrodor.businessrobotandroid.presentation.contact.view.device_contacts.DeviceContactsActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class `ContactsCollector`(val `source`: PermissionRequest, val `fragment`: ContactsFragment) : suspend (CoroutineScope) -> Unit {
			/**
			 * The continuation argument is ignored; only the request and the fragment are kept.
			 */
			constructor(source: PermissionRequest, fragment: ContactsFragment, continuation: Continuation<*>?) : this(source, fragment)

			override suspend fun invoke(scope: CoroutineScope) {
				PermissionFlows.statusFlow(source).collect { if (it.allGranted()) fragment.startActivity(Intent(fragment.requireContext(), DeviceContactsActivity::class.java)) }
			}
	}
