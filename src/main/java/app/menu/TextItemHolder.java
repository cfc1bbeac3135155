/*
 * Holds a kind-1 MenuAdapter row whose root is the TextView itself; binding is set after
 * construction.
 */
package app.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.lanrodor.businessrobotandroid.databinding.ItemListSubMenuShowBinding;

public final class TextItemHolder extends RecyclerView.ViewHolder {
    public ItemListSubMenuShowBinding binding;

    public TextItemHolder(View view) {
        super(view);
    }
}
