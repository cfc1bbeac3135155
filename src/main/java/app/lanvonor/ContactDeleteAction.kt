/*
 * Deletes one contact through the delete use case. A thrown error is emitted on contactsState as
 * FailedState, while success only writes a log line.
 */
package app.lanvonor

import android.util.Log
import ir.lanrodor.core.model.Contact
import kotlinx.coroutines.CoroutineScope
import result.FailedState

class ContactDeleteAction(
    private val scope: CoroutineScope,
    private val repository: ContactViewModel,
    private val contact: Contact
) {
    suspend operator fun invoke() {
        // runCatching turns any Throwable from delete into a Result instead of letting it reach
        // the caller.
        val result = kotlin.runCatching {
            repository.contactUseCaseContainer.contactDeleteUseCase.delete(contact)
        }
        result.onSuccess {
            Log.i("TAG", "deleteContact: ")
        }
        result.onFailure {
            // The first FailedState argument is null; only the cause is supplied.
            repository.contactsState.emit(FailedState(null, it))
        }
    }
}
