/*
 * Holds the add row of TreeAdapter, which sets binding right after construction and uses its
 * container.
 */
package app.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.lanrodor.businessrobotandroid.databinding.ItemAddBinding;

public final class AddItemHolder extends RecyclerView.ViewHolder {
    public ItemAddBinding binding;

    public AddItemHolder(View view) {
        super(view);
    }
}
