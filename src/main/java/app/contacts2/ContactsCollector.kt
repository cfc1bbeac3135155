package app.contacts2

import app.permissionflow.PermissionFlows
import com.fondesa.kpermissions.request.PermissionRequest
import ir.lanrodor.businessrobotandroid.presentation.contact.view.ContactsFragment
import kotlinx.coroutines.CoroutineScope

class `ContactsCollector`(val `source`: PermissionRequest, val `fragment`: ContactsFragment) : suspend (CoroutineScope) -> Unit {
			override suspend fun invoke(scope: CoroutineScope) {
				// Each status list goes to ResultCollector kind 0, which opens
				// DeviceContactsActivity when c_2.a returns true.
				PermissionFlows.statusFlow(source).collect(ResultCollector(0, fragment))
			}
	}
