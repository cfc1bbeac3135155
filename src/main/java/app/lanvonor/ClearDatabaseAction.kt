package app.lanvonor

import result.LoadedState

class ClearDatabaseAction(
    private val repository: ContactViewModel,
) {
    suspend operator fun invoke() {
        // Each list from the contacts flow goes to contactsState as LoadedState.
        repository.contactUseCaseContainer.contactsUseCase.getContacts().collect(
            { repository.contactsState.emit(LoadedState(it)) }
        )
    }
}
