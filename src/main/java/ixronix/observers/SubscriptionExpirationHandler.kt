package ixronix.observers

import util.result.Result
import util.result.SuccessResult
import ir.lanrodor.businessrobotandroid.presentation.ixronix.view.fragment.HomeFragment
import ir.lanrodor.core.model.remote.profile.SubscriptionExpirationDate

/**
 * Applies subscription expiration results to the profile state of a [HomeFragment].
 *
 * @property fragment The [HomeFragment] instance that owns the shared profile state.
 * @property subscription The expiration result to handle.
 */
class SubscriptionExpirationHandler(
    private val fragment: HomeFragment
) {
    /**
     * This must be set before handle runs. A null or non-success value makes handle do nothing.
     */
    var subscription: Result<SubscriptionExpirationDate?>? = null

    /**
     * Analyzes the [subscription] response and synchronizes it with the [HomeFragment].
     *
     * Logic flow:
     * - If the result is successful ([SuccessResult]) and the response meta code is 309,
     *   it resets the expiration flag of [HomeFragment.profileData].
     * - If the successful result contains data, it replaces [HomeFragment.profileData]
     *   with the data from the server.
     * - If [HomeFragment.isFirstProfileLoad] is set, it then calls
     *   [HomeFragment.onProfileReceived] and clears the flag.
     *
     */
    fun handle() {
        if (subscription is SuccessResult<*>) {
            if ((subscription as SuccessResult<SubscriptionExpirationDate?>).data?.getMeta()?.getCode() == "309")
                // This runs before the data check, so when data is also present the copied value
                // is overwritten by the server data.
                fragment.profileData = fragment.profileData.copy(isExpired = false)

            if ((subscription as SuccessResult<SubscriptionExpirationDate?>).data?.getData() != null) {
                fragment.profileData = (subscription as SuccessResult<SubscriptionExpirationDate?>)
                    .data?.getData()!!

                // The first-load callback fires only after data has been applied. A success with
                // no data leaves the flag set.
                if (fragment.isFirstProfileLoad) {
                    fragment.onProfileReceived()
                    fragment.isFirstProfileLoad =
                        false
                }
            }
        }
    }

}
