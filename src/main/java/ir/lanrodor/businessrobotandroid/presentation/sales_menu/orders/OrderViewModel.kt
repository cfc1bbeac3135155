package ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders

import common.BaseViewModel
import common.CoroutineDispatcherProvider

/**
 * Holds no state yet. The dispatcher provider is passed straight to BaseViewModel.
 */
class OrderViewModel(
    coroutineDispatcherProvider: CoroutineDispatcherProvider
) : BaseViewModel(coroutineDispatcherProvider) {

}
