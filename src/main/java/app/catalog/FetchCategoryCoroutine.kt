package app.catalog

import kotlinx.coroutines.CoroutineScope
import app.session2.SalesMenuRemoteDataSourceImpl

class FetchCategoryCoroutine(
  private val productCategoryViewModel: ProductCategoryViewModel,
  private val id: Int
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val result = (productCategoryViewModel.getCategoriesUseCase.repository.remoteDataSource
        as SalesMenuRemoteDataSourceImpl).getProductCategories(id)
    // Published on categoriesState, not on categoriesEvents like the add, update and delete
    // results.
    productCategoryViewModel.categoriesState.emit(result)
  }
}
