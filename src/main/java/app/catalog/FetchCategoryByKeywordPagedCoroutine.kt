/*
 * Updates a product category in the same pattern. A LoadingResult goes out on categoriesEvents,
 * then updateProductCategory(id, page, keyword) runs on the update use case's remote data source,
 * and its payload is emitted on the same flow.
 */
package app.catalog

import kotlinx.coroutines.CoroutineScope
import app.session2.SalesMenuRemoteDataSourceImpl
import util.result.LoadingResult

class FetchCategoryByKeywordPagedCoroutine(
  private val productCategoryViewModel: ProductCategoryViewModel,
  private val id: Int,
  private val page: Int,
  private val keyword: String
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    productCategoryViewModel.categoriesEvents.emit(LoadingResult(null))
    // The argument order is id, page, keyword, while the delete coroutine passes page before id.
    val payload =
        (productCategoryViewModel.updateCategoryUseCase.repository.remoteDataSource
            as SalesMenuRemoteDataSourceImpl).updateProductCategory(id, page, keyword)
    productCategoryViewModel.categoriesEvents.emit(payload)
  }
}
