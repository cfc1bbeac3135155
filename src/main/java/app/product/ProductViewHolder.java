/*
 * Holds one product row's view binding so onBindViewHolder can fill it without looking views up
 * again; the item view given to the superclass is that binding's root.
 */
package app.product;

import androidx.recyclerview.widget.RecyclerView;

import ir.lanrodor.businessrobotandroid.databinding.ItemProductBinding;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;
    public final ProductAdapter this$0;
    public final ItemProductBinding vb;
    public ProductViewHolder(ProductAdapter productAdapter, ItemProductBinding mapBinding) {
        super(mapBinding.getRoot());

        this.this$0 = productAdapter;
        this.vb = mapBinding;
    }
}
