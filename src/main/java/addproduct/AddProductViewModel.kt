package addproduct

import app.repo.AddProductUseCase
import app.repo.GetProductUseCase
import app.repo.UpdateProductUseCase
import base.BaseViewModel
import base.CoroutineDispatcherProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Adds or updates a product; the add-product screen leaves once a save result arrives, unless it
 * is a validation failure.
 */
class AddProductViewModel(
    coroutineDispatcherProvider: CoroutineDispatcherProvider,
    @JvmField val addProductUseCase: AddProductUseCase,
    @JvmField val getProductUseCase: GetProductUseCase,
    @JvmField val updateProductUseCase: UpdateProductUseCase,
) : BaseViewModel(coroutineDispatcherProvider) {

    @JvmField val saveResults = MutableSharedFlow<ProductSaveResult>()
    val saveResultFlow = saveResults.asSharedFlow()
}
