/*
 * Collects the owner's stored headers into a MenuHeaderCollector built from the producer scope,
 * owner, socail and key, suspending until the headers flow completes.
 */
package header

import app.menu4.MenuHeaderCollector
import ir.lanrodor.core.model.SocialNetworks
import kotlinx.coroutines.channels.ProducerScope

class SocialNetworkSaveAction(
    private val owner: HeaderUseCase,
    private val socail: SocialNetworks,
    private val key: String,
) {
    suspend operator fun invoke(scope: ProducerScope<Any?>) {
        owner.headerRepository.headersDataStore.getHeaders().collect(MenuHeaderCollector(scope, owner, socail, key))
    }
}
