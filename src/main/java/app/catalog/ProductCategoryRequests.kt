package app.catalog

import androidx.lifecycle.viewModelScope
import catalog.ProductCategoryListState
import ir.lanrodor.core.model.remote.sales_menu.product_category.ProductCategory
import ir.lanrodor.core.model.remote.sales_menu.product_category.ProductCategoryData
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfo
import kotlinx.coroutines.launch
import util.result.ErrorResult
import util.result.Result
import util.result.SuccessResult

/**
 * The category requests for the shop in viewModel.shopInfo. Each answer carries the shop's whole
 * category list, which goes to categoriesFlow.
 */
object ProductCategoryRequests {

    @JvmStatic
    fun load(viewModel: ProductCategoryViewModel, shopInfoResult: Any?) {
        ((shopInfoResult as? Result)?.value as? ShopInfo)?.data?.let { viewModel.shopInfo = it }
        val shopId = viewModel.shopInfo?.id ?: return
        viewModel.viewModelScope.launch {
            publish(viewModel, viewModel.getCategoriesUseCase.repository.remoteDataSource.getProductCategories(shopId))
        }
    }

    @JvmStatic
    fun insert(viewModel: ProductCategoryViewModel, name: String) {
        val shopId = viewModel.shopInfo?.id ?: return
        viewModel.viewModelScope.launch {
            val result = viewModel.addCategoryUseCase.repository.remoteDataSource.addProductCategory(shopId, name)
            val added = publish(viewModel, result)?.lastOrNull { it.name == name }
            viewModel.categoriesState.value =
                if (added != null) ProductCategoryListState.InsertOrUpdateSuccess(added)
                else ProductCategoryListState.Failure((result as? ErrorResult)?.message)
        }
    }

    @JvmStatic
    fun delete(viewModel: ProductCategoryViewModel, category: ProductCategory?) {
        val shopId = viewModel.shopInfo?.id ?: return
        val categoryId = category?.id ?: return
        viewModel.viewModelScope.launch {
            val result = viewModel.deleteCategoryUseCase.repository.remoteDataSource.deleteProductCategory(shopId, categoryId)
            // refused (e.g. still used by a product): show the server's list again
            if (publish(viewModel, result) == null) load(viewModel, null)
        }
    }

    private suspend fun publish(viewModel: ProductCategoryViewModel, result: Result): List<ProductCategory>? {
        if (result !is SuccessResult) return null
        val categories = (result.value as ProductCategoryData?)?.data?.filterNotNull().orEmpty()
        viewModel.categoriesEvents.emit(categories)
        return categories
    }
}
