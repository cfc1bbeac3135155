/*
 * Updates a shipping cost through the view model's remote data source, then emits that result to
 * its state flow.
 */
package shipping

import ir.lanrodor.core.model.remote.sales_menu.shipping_cost.ShippingCost

class ShippingCostCollector(
    private val outer: SetFixedPriceViewModel,
    private val shippingCost: ShippingCost,
) {
    suspend fun collect() {
        val result = outer.updateShippingCostUseCase.repository.remoteDataSource.updateShippingCost(shippingCost)
        outer.stateFlow.emit(result)
    }
}
