package addproduct

import ir.lanrodor.core.model.remote.sales_menu.request.AddProductBody
import kotlinx.coroutines.CoroutineScope
import util.result.SuccessResult
import kotlin.coroutines.Continuation

/**
 * Sends a new product to the server and reports the outcome on the view model's save results.
 */
class AddProductCoroutine(
    private val viewModel: AddProductViewModel,
    private val body: AddProductBody,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.addProductUseCase.repository.remoteDataSource.addProduct(body)
        viewModel.saveResults.emit(
            if (result is SuccessResult) ProductSaveResult.NetworkSuccess else ProductSaveResult.Failure(null)
        )
    }
}
