/*
 * Adds nothing to BaseViewModel beyond passing it the dispatcher provider.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders

import base.BaseViewModel
import base.CoroutineDispatcherProvider

class OrderViewModel(
    coroutineDispatcherProvider: CoroutineDispatcherProvider
) : BaseViewModel(coroutineDispatcherProvider) {

}
