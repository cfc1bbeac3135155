/*
 * Collects the owner's stored headers, passing every emission to a MenuNavigationUseCase built
 * from the producer scope and key.
 */
package header

import app.menu4.MenuNavigationUseCase
import kotlinx.coroutines.channels.ProducerScope

class SocialNetworkDeleteAction(
    private val owner: HeaderUseCase,
    private val key: String
) {
    suspend operator fun invoke(scope: ProducerScope<Any?>) {
        owner.headerRepository.headersDataStore.getHeaders().collect(MenuNavigationUseCase(scope, key))
    }
}
