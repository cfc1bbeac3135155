package app.belnolin

import kotlinx.coroutines.withContext

internal fun EvsaRelViewModel.fetchEvsaRelInBackground() {
    // Returns without waiting; the fetch runs as a job of entityListScope.
    evsaRelContainer.repository.entityListScope.launchEntityListJob {
        withContext(ioDispatcher()) {
            fetchEvsaRelWithProgress()
        }
    }
}
