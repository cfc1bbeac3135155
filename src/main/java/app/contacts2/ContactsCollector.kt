package app.contacts2

import app.permissionflow.PermissionFlows
import app.permissionrequest.PermissionPrompt
import ir.lanrodor.businessrobotandroid.presentation.contact.view.ContactsFragment
import kotlinx.coroutines.CoroutineScope

class `ContactsCollector`(val `source`: PermissionPrompt, val `fragment`: ContactsFragment) : suspend (CoroutineScope) -> Unit {
			override suspend fun invoke(scope: CoroutineScope) {
				// Each status list goes to ResultCollector kind 0, which opens
				// DeviceContactsActivity when c_2.a returns true.
				PermissionFlows.statusFlow(source).collect(ResultCollector(0, fragment))
			}
	}
