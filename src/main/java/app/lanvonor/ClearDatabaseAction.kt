package app.lanvonor

import app.contacts2.ResultCollector

class ClearDatabaseAction(
    private val repository: ContactViewModel,
) {
    suspend operator fun invoke() {
        // Each result from the contacts flow is passed to ResultCollector.
        repository.contactUseCaseContainer.contactsUseCase.getContacts().collect(
            ResultCollector(1, repository)
        )
    }
}
