package profile

import app.subscription.RemoteRepository

/**
 * The get-subscription-expiration-date use case that SubscriptionViewModel runs on start.
 */
class ProfileRepository(private val repository: RemoteRepository) {
    suspend operator fun invoke() = repository.remoteDataSource.fetchSubscriptionExpirationDate()
}
