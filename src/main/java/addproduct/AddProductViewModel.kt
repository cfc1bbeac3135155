package addproduct

import app.repo.AddProductUseCase
import app.repo.GetProductUseCase
import app.repo.UpdateProductUseCase
import base.BaseViewModel
import base.CoroutineDispatcherProvider
import ir.lanrodor.core.model.remote.sales_menu.product.ProductData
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

    /** The product being edited; null while adding a new one. */
    @JvmField var productData: ProductData? = null
}
