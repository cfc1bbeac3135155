/*
 * Derives flags from a flow of request results: only a SuccessResult carrying a
 * SubscriptionExpirationDate with non-null data passes, and each flag flow maps it to one boolean.
 */
package subscription

import ir.lanrodor.core.model.remote.profile.Data
import ir.lanrodor.core.model.remote.profile.SubscriptionExpirationDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import util.result.SuccessResult

/**
 * The profile Data of a successful subscription request; other states emit nothing.
 */
fun profileData(state: Flow<*>): Flow<Data> =
    state.mapNotNull { ((it as? SuccessResult)?.value as? SubscriptionExpirationDate)?.data }

/**
 * No false is emitted while loading or after a failure.
 */
fun registeredFlow(state: Flow<*>): Flow<Boolean> = profileData(state).map { it.isRegistered }

fun purchasedFlow(state: Flow<*>): Flow<Boolean> = profileData(state).map { it.isPurchased }
