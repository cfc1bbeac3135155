/*
 * Runs ContactDeleteAction for its contact on the view model's IO dispatcher, suspending the
 * caller until the delete and any failure emission finish.
 */
package app.lanvonor

import ir.lanrodor.core.model.Contact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ContactDeleteLauncher(
    private val repository: ContactViewModel,
    private val contact: Contact
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(repository.ioDispatcher()) {
            ContactDeleteAction(scope, repository, contact)()
        }
    }
}
