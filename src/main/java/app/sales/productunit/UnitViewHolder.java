/*
 * Holds one row of the product unit list: the row's inflated item binding, whose root becomes the
 * item view, and the adapter that created it.
 */
package app.sales.productunit;

import androidx.recyclerview.widget.RecyclerView;
import ir.lanrodor.businessrobotandroid.databinding.ItemProductCategoryBinding;

public final class UnitViewHolder extends RecyclerView.ViewHolder {

    /**
     * Constant 0, the only row type defined here.
     */
    public static final int VIEW_TYPE = 0;
    public final ProductUnitAdapter adapter;
    public final ItemProductCategoryBinding binding;

    public UnitViewHolder(ProductUnitAdapter adapter, ItemProductCategoryBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
