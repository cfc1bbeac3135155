package app.lanvonor

import app.contacts2.ResultCollector

class ClearDatabaseAction(
    private val repository: ContactViewModel,
) {
    suspend operator fun invoke() {
        // Each result from the delete-all flow is passed to ResultCollector.
        repository.contactUseCaseContainer.contactDeleteAllUseCase.deleteAll().collect(
            ResultCollector(repository)
        )
    }
}
