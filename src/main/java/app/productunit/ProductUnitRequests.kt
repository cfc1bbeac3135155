package app.productunit

import androidx.lifecycle.viewModelScope
import ir.lanrodor.core.model.remote.sales_menu.product_unit.ProductUnit
import ir.lanrodor.core.model.remote.sales_menu.product_unit.ProductUnitData
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfo
import kotlinx.coroutines.launch
import productunit.ProductUnitListState
import util.result.ErrorResult
import util.result.Result
import util.result.SuccessResult

/**
 * The unit screen's requests for the shop in viewModel.shopInfo. Each answer carries the shop's
 * whole unit list, which goes to productUnitsFlow.
 */
object ProductUnitRequests {

    @JvmStatic
    fun load(viewModel: ProductUnitViewModel, shopInfoResult: Any?) {
        ((shopInfoResult as? Result)?.value as? ShopInfo)?.data?.let { viewModel.shopInfo = it }
        val shopId = viewModel.shopInfo?.id ?: return
        viewModel.viewModelScope.launch {
            publish(viewModel, viewModel.getProductUnitsUseCase.repository.remoteDataSource.getProductUnits(shopId))
        }
    }

    @JvmStatic
    fun insert(viewModel: ProductUnitViewModel, name: String) {
        val shopId = viewModel.shopInfo?.id ?: return
        viewModel.viewModelScope.launch {
            val result = viewModel.addProductUnitUseCase.repository.remoteDataSource.addProductUnit(shopId, name)
            val added = publish(viewModel, result)?.lastOrNull { it.name == name }
            viewModel.productUnitsState.emit(
                if (added != null) ProductUnitListState.InsertOrUpdateSuccess(added)
                else ProductUnitListState.Failure((result as? ErrorResult)?.message)
            )
        }
    }

    @JvmStatic
    fun delete(viewModel: ProductUnitViewModel, unit: ProductUnit?) {
        val shopId = viewModel.shopInfo?.id ?: return
        val unitId = unit?.id ?: return
        viewModel.viewModelScope.launch {
            val result = viewModel.deleteProductUnitUseCase.repository.remoteDataSource.deleteProductUnit(shopId, unitId)
            if (publish(viewModel, result) == null) {
                // refused (e.g. still used by a product): show the server's list again
                load(viewModel, null)
            }
        }
    }

    private suspend fun publish(viewModel: ProductUnitViewModel, result: Result): List<ProductUnit>? {
        viewModel.state.value = result
        if (result !is SuccessResult) return null
        val units = (result.value as ProductUnitData?)?.data?.filterNotNull().orEmpty()
        viewModel.productUnitsFlow.emit(units)
        return units
    }
}
