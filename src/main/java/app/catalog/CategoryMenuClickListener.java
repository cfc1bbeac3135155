/*
 * Passes a category row's popup choice to one of the adapter's two callbacks, along with the row's
 * category. The delete item goes to onItemClick and the edit item goes to onItemLongClick.
 */
package app.catalog;

import android.view.MenuItem;
import android.widget.PopupMenu;

import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.core.model.remote.sales_menu.product_category.ProductCategory;

public final class CategoryMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final ProductCategory category;

    public final ProductCategoryAdapter adapter;

    public CategoryMenuClickListener(final ProductCategoryAdapter productCategoryAdapter, final ProductCategory productCategory) {
        this.adapter = productCategoryAdapter;
        this.category = productCategory;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        ProductCategoryAdapter productCategoryAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(productCategoryAdapter, "this$0");
        ProductCategory productCategory = this.category;
        Intrinsics.checkNotNullParameter(productCategory, "$category");
        int itemId = menuItem.getItemId();
        kotlin.jvm.functions.Function1 onItemClick;
        if (itemId == R.id.delete_category) {
            onItemClick = productCategoryAdapter.onItemClick;
        } else {
            // Any other menu item calls neither callback.
            if (itemId != R.id.edit_category) {
                return false;
            }
            onItemClick = productCategoryAdapter.onItemLongClick;
        }
        onItemClick.invoke(productCategory);
        // False is returned after a callback too, so the return value is the same whether or not
        // an item matched.
        return false;
    }
}
