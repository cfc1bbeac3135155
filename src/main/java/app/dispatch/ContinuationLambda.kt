package app.dispatch

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.product_classification.ProductCategoryFragment
import ir.lanrodor.core.model.remote.sales_menu.product_category.ProductCategory
import kotlin.jvm.internal.Lambda

/**
 * One lambda class for several callbacks; [index] picks the body, [receiver] and [captured] are what
 * it captured.
 */
class ContinuationLambda(@JvmField val receiver: Any, @JvmField val index: Int, @JvmField val captured: Any?) :
    Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p0: Any?) {
        when (index) {
            // The category menu's Edit: the category is kept and its name put in the field, where
            // the add button saves it under the new name.
            0 -> (receiver as ProductCategoryFragment).run {
                selectedCategory = p0 as ProductCategory
                binding!!.edtName.setText(p0.name)
            }
        }
    }
}
