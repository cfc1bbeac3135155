/*
 * A suspend (CoroutineScope) -> Unit that moves ContactInsertAction onto the IO dispatcher,
 * passing along its contact list and the scope it was invoked with.
 */
package app.lanvonor

import ir.lanrodor.core.model.Contact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class ContactInsertLauncher(
    private val repository: ContactViewModel,
    private val contacts: List<Contact>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Discards the continuation argument and builds the same launcher from repository and
     * contacts.
     */
    constructor(repository: ContactViewModel, contacts: List<Contact>, continuation: Continuation<*>?) :
            this(repository, contacts)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // withContext returns only after the insert and any failure emission complete.
        withContext(repository.ioDispatcher()) {
            ContactInsertAction(scope, repository, contacts)()
        }
    }
}
