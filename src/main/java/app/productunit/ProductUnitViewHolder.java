/*
 * View holder for one product unit row. It keeps the row binding and the owning adapter.
 * toggleDeleteMenu flips the row's menuDelete view between shown and hidden.
 */
package app.productunit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.businessrobotandroid.databinding.ItemProductCategoryBinding;

public final class ProductUnitViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_TYPE = 0;
    public final ProductUnitListener adapter;
    public final ItemProductCategoryBinding binding;

    public ProductUnitViewHolder(ProductUnitListener adapter, ItemProductCategoryBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void toggleDeleteMenu() {
        View menuDelete = binding.menuDelete;
        Intrinsics.checkNotNullExpressionValue(menuDelete, "menuDelete");
        View view = binding.menuDelete;
        Intrinsics.checkNotNullExpressionValue(view, "menuDelete");
        // Any state other than VISIBLE becomes VISIBLE, including INVISIBLE. VISIBLE becomes GONE.
        // Both locals read the same binding field.
        menuDelete.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
