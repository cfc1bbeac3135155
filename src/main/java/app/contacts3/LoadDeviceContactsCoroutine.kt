/*
 * Queries the device contacts through activity.quickJsFunction and stores the result in
 * activity.contacts. It then runs DeviceContactsLoader on the main thread. The query runs on
 * whatever dispatcher calls invoke.
 */
package app.contacts3

import contacts.core.ContactsFields
import contacts.core.Fields
import contacts.core.asc
import contacts.core.isNotNullOrEmpty
import ir.lanrodor.businessrobotandroid.presentation.contact.view.device_contacts.DeviceContactsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadDeviceContactsCoroutine(private val activity: DeviceContactsActivity) {
    suspend operator fun invoke() {
        // The result is assigned before the loader runs, so the loader sees the new contacts.
        activity.contacts = activity.quickJsFunction.query()
            .accounts(activity.emptyList)
            .include(
                Fields.i.r,
                Fields.i.k,
                Fields.v.k
            )
            .where(
                Fields.v.k.isNotNullOrEmpty()
            )
            .orderBy(
                ContactsFields.j.asc()
            )
            .find()

        // This switch runs the loader on the main thread whatever dispatcher the caller used.
        withContext(Dispatchers.Main){
            DeviceContactsLoader(activity).invoke()
        }
    }
}
