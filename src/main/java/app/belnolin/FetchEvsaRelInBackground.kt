package app.belnolin

import kotlinx.coroutines.withContext

internal suspend fun EvsaRelViewModel.fetchEvsaRelInBackground() {
    // The fetch, including the collection of the reply's flow, runs on the IO dispatcher.
        withContext(ioDispatcher()) {
            fetchEvsaRelWithProgress()
        }
}
