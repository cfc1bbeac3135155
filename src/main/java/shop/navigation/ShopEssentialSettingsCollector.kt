/*
 * Handles each result emitted for the shop's essential settings on behalf of the
 * ShopActivationEssentialSettingsFragment held as its receiver. Every result calls
 * DialogHelper.setLoadingVisible, passing whether it is a LoadingResult. A success whose meta
 * passes validateMeta either fills the fragment's list adapter or, when the data is null or empty,
 * sets a flag on the previous back-stack screen and navigates to the root. It has the shape of a
 * suspend function taking a Continuation, but it finishes synchronously and returns Unit.
 */
package shop.navigation

import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.home.shop_essential_settings.ShopActivationEssentialSettingsFragment
import ir.lanrodor.core.model.remote.sales_menu.shop_activation_essential_settings.EssentialSettings
import kotlin.coroutines.Continuation
import util.result.LoadingResult
import util.result.Result
import util.result.SuccessResult
import v4.DialogHelper

class ShopEssentialSettingsCollector(
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String
) : kotlin.jvm.internal.a_2(receiver, owner, name, signature),
    (Result<EssentialSettings>, Continuation<Unit>) -> Any? {

    override fun invoke(result: Result<EssentialSettings>, continuation: Continuation<Unit>): Any? {
        val shopActivationEssentialSettingsFragment = this.receiver as ShopActivationEssentialSettingsFragment
        DialogHelper.setLoadingVisible(shopActivationEssentialSettingsFragment, result is LoadingResult<*>)
        if (result is SuccessResult<*>) {
            // Continues only when validateMeta returns non-null; a null return leaves both the
            // adapter and navigation untouched.
            if (DialogHelper.validateMeta(shopActivationEssentialSettingsFragment, result.value?.meta) != null) {
                if (result.value?.data.isNullOrEmpty()) {
                    // Flag the previous non-graph back stack entry, then leave this screen
                    val navController = NavHostFragment.findNavController(shopActivationEssentialSettingsFragment)
                    // The first next() skips the top entry of the reversed back queue, so the
                    // search starts at the screen below it.
                    val iterator = navController.backQueue.reversed().iterator()
                    if (iterator.hasNext()) {
                        iterator.next()
                    }
                    // Nested NavGraph entries are passed over so the flag reaches the nearest real
                    // destination, and if there is none, the null-safe calls skip the set.
                    val previousEntry = iterator.asSequence().firstOrNull { it.destination !is NavGraph }
                    val savedStateHandle = previousEntry?.savedStateHandle
                    savedStateHandle?.set("should_enable_shop", true)
                    NavHostFragment.findNavController(shopActivationEssentialSettingsFragment).navigateToRoot()
                    // The early return keeps the code below from handing the adapter null or empty
                    // data.
                    return Unit
                }
                val listAdapter = shopActivationEssentialSettingsFragment.adapter
                if (listAdapter != null) {
                    val essentialSettings = result.value
                    // The !! cannot throw here, because null data was already sent through the
                    // early return above.
                    listAdapter.submitList(essentialSettings?.data!!)
                }
            }
        }
        return Unit
    }
}
