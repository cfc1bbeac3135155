/*
 * Adds a product category. It emits a LoadingResult on categoriesEvents, awaits
 * addProductCategory(id, keyword) on the add use case's remote data source, then emits that result
 * on the same flow, so observers see loading before the outcome.
 */
package app.catalog

import kotlinx.coroutines.CoroutineScope
import app.session2.SalesMenuRemoteDataSourceImpl
import util.result.LoadingResult
import kotlin.coroutines.Continuation

class FetchCategoryByKeywordCoroutine(
  private val productCategoryViewModel: ProductCategoryViewModel,
  private val id: Int,
  private val keyword: String,
  continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    productCategoryViewModel.categoriesEvents.emit(LoadingResult(null))
    // Requires that data source to be SalesMenuRemoteDataSourceImpl, or the cast throws.
    val result = (productCategoryViewModel.addCategoryUseCase.repository.remoteDataSource
        as SalesMenuRemoteDataSourceImpl).addProductCategory(id, keyword)
    productCategoryViewModel.categoriesEvents.emit(result)
  }
}
