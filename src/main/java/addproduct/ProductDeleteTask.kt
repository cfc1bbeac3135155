package addproduct

import androidx.lifecycle.viewModelScope
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.products.add_new_product.AddProductFragment
import kotlinx.coroutines.launch
import util.result.SuccessResult

/**
 * "Delete it" on the add-product screen: deletes the product being edited on the server and
 * reports the outcome on the view model's save results, so the screen leaves.
 */
class ProductDeleteTask(private val fragment: AddProductFragment) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.getViewModel()
        val productId = viewModel.productData?.id ?: return
        viewModel.viewModelScope.launch {
            val result = viewModel.addProductUseCase.repository.remoteDataSource.deleteProduct(productId)
            viewModel.saveResults.emit(
                if (result is SuccessResult) ProductSaveResult.NetworkSuccess else ProductSaveResult.Failure(null)
            )
        }
    }
}
