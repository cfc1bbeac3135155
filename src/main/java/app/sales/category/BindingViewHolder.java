/*
 * Row holder for the product category list. The inflated item binding's root becomes the row view,
 * and the adapter that created the holder is kept alongside the binding.
 */
package app.sales.category;

import androidx.recyclerview.widget.RecyclerView;

import ir.lanrodor.businessrobotandroid.databinding.ItemProductCategoryBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ProductCategoryAdapter binding;
    public final ItemProductCategoryBinding item;

    public BindingViewHolder(ProductCategoryAdapter productCategoryAdapter, ItemProductCategoryBinding itemProductCategoryBinding) {
        super(itemProductCategoryBinding.getRoot());
        this.binding = productCategoryAdapter;
        this.item = itemProductCategoryBinding;
    }
}
