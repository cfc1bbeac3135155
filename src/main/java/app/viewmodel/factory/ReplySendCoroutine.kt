/*
 * Fetches components for the given state from the saved-cards data source and emits the result on
 * the component's events flow.
 */
package app.viewmodel.factory

import app.session2.SalesMenuRemoteDataSourceImpl

internal class ReplySendCoroutine(private val component: products, private val mutableState: Int) {

    suspend fun run() {
        component.events.emit(
            (component.getSavedCardsUseCase.repository.dataSource as SalesMenuRemoteDataSourceImpl).components(
                mutableState
            )
        )
    }
}
