/*
 * Row holder for one product category. It can open a themed popup of category options anchored on
 * the row. Choices in the popup go to a CategoryMenuClickListener built with this holder's
 * adapter, so the adapter's callbacks receive the chosen category.
 */
package app.catalog;

import android.view.ContextThemeWrapper;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import ir.lanrodor.businessrobotandroid.databinding.ItemProductCategoryBinding;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.core.model.remote.sales_menu.product_category.ProductCategory;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    /**
     * Zero, set in the static block. Nothing in this file reads it.
     */
    public static final int DEFAULT_VIEW_TYPE;

    public final ItemProductCategoryBinding binding;

    public final ProductCategoryAdapter adapter;

    static {
        DEFAULT_VIEW_TYPE = 0;
    }

    public CategoryViewHolder(final ProductCategoryAdapter productCategoryAdapter, final ItemProductCategoryBinding itemProductCategoryBinding) {
        super(itemProductCategoryBinding.getRoot());
        this.adapter = productCategoryAdapter;
        this.binding = itemProductCategoryBinding;
    }

    public final void showPopupMenu(final ItemProductCategoryBinding itemProductCategoryBinding, final ProductCategory productCategory) {
        // Wrapping the row's context in the popup style makes the menu take that style instead of
        // the row's theme.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(itemProductCategoryBinding.getRoot().getContext(), R.style.PopupMenuCustomStyle);
        PopupMenu popupMenu = new PopupMenu(contextThemeWrapper, itemProductCategoryBinding.getRoot());
        popupMenu.getMenuInflater().inflate(R.menu.popup_menu_product_category_options, popupMenu.getMenu());
        // A new listener each time the menu opens binds the category passed to this call, not one
        // fixed to the holder.
        popupMenu.setOnMenuItemClickListener(new CategoryMenuClickListener(this.adapter, productCategory));
        popupMenu.show();
    }
}
