/*
 * Deletes a product category by calling deleteProductCategory(page, id) on the delete use case's
 * remote data source, then emits the returned result on categoriesEvents with no loading state
 * first.
 */
package app.catalog

import kotlinx.coroutines.CoroutineScope
import app.session2.SalesMenuRemoteDataSourceImpl

class FetchCategoryByIdCoroutine(
  private val productCategoryViewModel: ProductCategoryViewModel,
  private val page: Int,
  private val id: Int
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // The cast throws if the repository holds any other data source type.
    val result = (productCategoryViewModel.deleteCategoryUseCase.repository.remoteDataSource
        as SalesMenuRemoteDataSourceImpl).deleteProductCategory(page, id)
    productCategoryViewModel.categoriesEvents.emit(result)
  }
}
