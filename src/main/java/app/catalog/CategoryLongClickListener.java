/*
 * Long-press handler for one category row. It opens the holder's popup menu on that row for the
 * bound category and returns true, which marks the long click as consumed.
 */
package app.catalog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.core.model.remote.sales_menu.product_category.ProductCategory;

public final class CategoryLongClickListener implements View.OnLongClickListener {
    public final CategoryViewHolder holder;

    public final ProductCategory category;

    public CategoryLongClickListener(final CategoryViewHolder categoryViewHolder, final ProductCategory productCategory) {
        this.holder = categoryViewHolder;
        this.category = productCategory;
    }

    @Override
    public final boolean onLongClick(View view) {
        CategoryViewHolder categoryViewHolder = this.holder;
        // These checks throw at the first long click if the holder or the category was given as
        // null.
        Intrinsics.checkNotNullParameter(categoryViewHolder, "this$0");
        ProductCategory productCategory = this.category;
        Intrinsics.checkNotNullParameter(productCategory, "$item");
        categoryViewHolder.showPopupMenu(categoryViewHolder.binding, productCategory);
        return true;
    }
}
