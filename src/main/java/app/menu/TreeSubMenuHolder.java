/*
 * Holds a TreeMenuAdapter item row; the adapter sets binding right after construction, then fills
 * textTitle and wires clickImageMore and createSubMenu.
 */
package app.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.lanrodor.businessrobotandroid.databinding.ItemListTreeSubMenuBinding;

public final class TreeSubMenuHolder extends RecyclerView.ViewHolder {
    public ItemListTreeSubMenuBinding binding;

    public TreeSubMenuHolder(View view) {
        super(view);
    }
}
