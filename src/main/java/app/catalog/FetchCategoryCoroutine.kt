/*
 * Loads the product categories for an id from the get use case's remote data source. It emits them
 * on categoriesState, a separate flow from the one the add, update and delete coroutines use, and
 * sends no loading result first.
 */
package app.catalog

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class FetchCategoryCoroutine(
  private val productCategoryViewModel: ProductCategoryViewModel,
  private val id: Int,
  continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val result = productCategoryViewModel.getCategoriesUseCase.repository.remoteDataSource.getProductCategories(id)
    productCategoryViewModel.categoriesState.emit(result)
  }
}
