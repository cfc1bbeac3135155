package profile

import base.BaseViewModel
import heartbeat.Utils
import ir.lanrodor.core.model.remote.profile.Data
import ir.lanrodor.core.model.remote.profile.SubscriptionExpirationDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import util.result.SuccessResult

/**
 * The user's profile flags (registered, purchased, expired) from the subscription request. Null
 * until a successful answer arrives; a failed request leaves it null.
 */
class ProfileViewModel(
    utils: Utils,
    private val getSubscriptionExpirationDate: ProfileRepository,
) : BaseViewModel(utils) {

    private val profileState = MutableStateFlow<Data?>(null)
    val profileInfo: StateFlow<Data?> = profileState.asStateFlow()

    init {
        launch {
            val result = getSubscriptionExpirationDate()
            profileState.value = ((result as? SuccessResult)?.value as? SubscriptionExpirationDate)?.data
        }
    }
}
