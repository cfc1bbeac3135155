package ixronix.observers

import util.result.ErrorResult
import util.result.LoadingResult
import util.result.Result
import util.result.SuccessResult
import ir.lanrodor.businessrobotandroid.presentation.ixronix.view.fragment.HomeFragment
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfo
import ui.showLoading

/**
 * Handles shop information results for [HomeFragment].
 *
 * It tracks the loading state and stores the shop state on the fragment
 * according to the response code.
 */
class SubscriptionStateObserver(
    private val receiver: HomeFragment
) {
    /**
     * Processes a shop information result.
     *
     * @param result The [Result] containing the [ShopInfo] response.
     */
    suspend fun onChanged(
        result: Result<ShopInfo?>
    ) {
        // This is set on every result, so the flag clears as soon as a success or an error
        // arrives.
        receiver.isMenuSwitchUpdating = result is LoadingResult

        if (result is SuccessResult) {
            // Codes other than the three listed leave hasShop and isShopCreated as they were.
            when (result.data?.getMeta()?.getCode()) {
                "200" -> {
                    receiver.hasShop = true
                    receiver.isShopCreated = result.data?.getData() != null || false
                }

                "309" -> {
                    // isShopCreated keeps its previous value for this code.
                    receiver.hasShop = false
                }

                "300" -> {
                    receiver.hasShop = true
                    receiver.isShopCreated = false
                }
            }
            // onShopInfoReceived runs only on the first success. Later results only update the
            // flags.
            if (receiver.isFirstStart) {
                receiver.isFirstStart = false
                receiver.onShopInfoReceived()
            }


        }
        // An error on first load hides the loader and clears the first-start flag, so a later
        // success will not call onShopInfoReceived.
        if (result is ErrorResult && receiver.isFirstStart) {
            receiver.showLoading(false)
            receiver.isFirstStart = false
        }
    }
}
