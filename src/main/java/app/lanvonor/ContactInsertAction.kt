/*
 * Inserts the checked contacts through the insert use case and emits a thrown error as FailedState
 * on contactsState; success emits nothing.
 */
package app.lanvonor

import ir.lanrodor.core.model.Contact
import kotlinx.coroutines.CoroutineScope
import result.FailedState

class ContactInsertAction(
    private val scope: CoroutineScope,
    private val repository: ContactViewModel,
    private val contacts: List<Contact>
) {
    suspend operator fun invoke() {
        val result = runCatching {
            // Only contacts with isChecked true are passed, so three contacts with one checked
            // insert just that one; with none checked an empty list is still passed.
            repository.contactUseCaseContainer.contactInsertUseCase.insert(
                contacts.filter { contact -> contact.isChecked }
            )
        }
        result.onFailure {
            repository.contactsState.emit(FailedState(null, it))
        }
    }
}
