/*
 * Updates a card's activity status through the sales menu remote data source and sends a loading
 * state, then the result, on the status channel.
 */
package app.viewmodel.factory

import app.session2.SalesMenuRemoteDataSourceImpl
import util.result.LoadingResult

internal class ReplyIdCoroutine(
    private val id: String,
    private val component: products,
    private val status: Int
) {

    suspend fun run() {
        // Dashes are stripped before the call, so "ab-12" is sent as "ab12".
        val cardId = id.replace("-", "")
        // Publish a loading state before the status update result
        component.statusChannel.send(LoadingResult(null))
        component.statusChannel.send(
            (component.updateCardActivityStatusUseCase.repository.dataSource as SalesMenuRemoteDataSourceImpl)
                .updateCardActivityStatus(status, cardId)
        )
    }
}
