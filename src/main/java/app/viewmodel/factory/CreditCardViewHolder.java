package app.viewmodel.factory;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.c_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps a reference to the adapter so listeners built in onBindViewHolder can reach its callbacks.
 */
public final class CreditCardViewHolder extends RecyclerView.ViewHolder {
    public final c_2 binding;

    public static final int VIEW_TYPE = 0;

    public final CreditCardAdapter adapter;

    public CreditCardViewHolder(CreditCardAdapter adapter, c_2 binding) {
        super(binding.a());
        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * 0 is View.VISIBLE and 8 is View.GONE. A visible menu becomes GONE, and any other state,
     * INVISIBLE included, becomes VISIBLE.
     */
    public final void updateMenuVisibility() {
        c_2 binding = this.binding;
        View menuDelete = (CardView) binding.f;
        Intrinsics.checkNotNullExpressionValue(menuDelete, "menuDelete");
        View menuDelete1 = (CardView) binding.f;
        Intrinsics.checkNotNullExpressionValue(menuDelete1, "menuDelete");
        // Toggles the delete menu between visible and gone.
        menuDelete.setVisibility(((menuDelete1.getVisibility() == 0 ? 1 : 0) ^ 1) == 0 ? 8 : 0);
    }
}
