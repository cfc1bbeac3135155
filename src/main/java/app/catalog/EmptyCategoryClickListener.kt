/*
 * Singleton category callback whose invoke ignores the category it receives.
 */
package app.catalog

import ir.lanrodor.core.model.remote.sales_menu.product_category.ProductCategory

object EmptyCategoryClickListener : (ProductCategory) -> Unit {
  override fun invoke(it: ProductCategory) {}
}
