package products

import ir.lanrodor.core.model.remote.sales_menu.product.ProductData
import ir.lanrodor.core.model.remote.sales_menu.product.ProductPaginated
import kotlinx.coroutines.CoroutineScope
import util.result.Result
import util.result.SuccessResult
import kotlin.coroutines.Continuation

private const val PAGE_SIZE = 15

private val ProductsViewModel.listState: ProductsListState
    get() = stateFlow.value as ProductsListState

/** The pager's loading flag, copied into the list state. */
class ProductsLoadingLambda(
    private val viewModel: ProductsViewModel,
    continuation: Continuation<*>?
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isLoading: Boolean) {
        val state = viewModel.listState
        viewModel.stateFlow.emit(ProductsListState(isLoading, state.items, state.error, state.endReached, state.page))
    }
}

/** Requests one page of the shop's products; a success holds that page's items. */
class ProductsRequestLambda(
    private val viewModel: ProductsViewModel,
    continuation: Continuation<*>?
) : suspend (Int) -> Result {
    override suspend fun invoke(page: Int): Result {
        val response = viewModel.getProductsUseCase.repository.remoteDataSource.getProducts(PAGE_SIZE, page)
        if (response !is SuccessResult) {
            return response
        }
        return SuccessResult((response.value as ProductPaginated?)?.data?.itemDataList ?: emptyList<ProductData>())
    }
}

/** A failed page request: its message goes into the list state. */
class ProductsErrorLambda(
    private val viewModel: ProductsViewModel,
    continuation: Continuation<*>?
) : suspend (Throwable?) -> Unit {
    override suspend fun invoke(error: Throwable?) {
        val state = viewModel.listState
        viewModel.stateFlow.emit(ProductsListState(state.isLoading, state.items, error?.message.toString(), state.endReached, state.page))
    }
}

/** A page arrived: its items are added to the list; an empty page ends the paging. */
class ProductsSuccessLambda(
    private val viewModel: ProductsViewModel,
    continuation: Continuation<*>?
) : suspend (List<Any?>, Int) -> Unit {
    override suspend fun invoke(items: List<Any?>, newKey: Int) {
        val state = viewModel.listState
        viewModel.stateFlow.emit(
            ProductsListState(state.isLoading, state.items + items, state.error, items.isEmpty(), newKey)
        )
    }
}

/** The first page, requested when the view model is made. */
class InitialProductsLoadTask(
    private val viewModel: ProductsViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.productsPager.loadNextItems()
    }
}
