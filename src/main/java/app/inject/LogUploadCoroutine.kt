package app.inject

import ir.lanrodor.core.model.LogType

class LogUploadCoroutine(
    private val owner: LoggingViewModel,
    private val type: LogType
) {

    /**
     * Passes type straight to the data source's log call.
     */
    suspend fun invoke() {
        owner.logUserAction.repository.dataSource.log(type)
    }
}
