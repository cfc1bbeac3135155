/*
 * Sends the payment-method update for shop id straight to the use case's remote data source and
 * emits the returned value into the view model's shopInfoState.
 */
package app.navigation

import ir.lanrodor.core.model.PaymentMethodEnum
import kotlinx.coroutines.CoroutineScope

internal class PaymentMethodLoader(
    private val outer: SalesMenuSettingsViewModel,
    private val id: Int,
    private val paymentMethod: PaymentMethodEnum,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        outer.shopInfoState.emit(outer.updateShopPaymentMethodUseCase.repository.remoteDataSource.updateShopPaymentMethod(id, paymentMethod))
    }
}
