/*
 * Holds one card row's binding and its adapter, and shows or hides the row's delete menu.
 * CreditCardAdapter calls updateMenuVisibility from menu-icon taps, long presses and delete taps.
 */
package app.viewmodel.factory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.lanrodor.businessrobotandroid.databinding.ItemCreditCardBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CreditCardViewHolder extends RecyclerView.ViewHolder {
    public final ItemCreditCardBinding binding;

    public static final int VIEW_TYPE = 0;

    public final CreditCardAdapter adapter;

    public CreditCardViewHolder(CreditCardAdapter adapter, ItemCreditCardBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * If the menu is VISIBLE (0) it becomes GONE (8). Any other visibility, including INVISIBLE,
     * becomes VISIBLE.
     */
    public final void updateMenuVisibility() {
        ItemCreditCardBinding binding = this.binding;
        View menuDelete = binding.menuDelete;
        Intrinsics.checkNotNullExpressionValue(menuDelete, "menuDelete");
        View menuDelete1 = binding.menuDelete;
        Intrinsics.checkNotNullExpressionValue(menuDelete1, "menuDelete");
        // Toggles the delete menu between visible and gone.
        menuDelete.setVisibility(((menuDelete1.getVisibility() == 0 ? 1 : 0) ^ 1) == 0 ? 8 : 0);
    }
}
