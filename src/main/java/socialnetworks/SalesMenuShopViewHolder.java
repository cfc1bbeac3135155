/*
 * Row holder for the numbered social-network item layout. It keeps the item binding and the
 * MenuAdapter stored as its listener, and the row view is the binding's root.
 */
package socialnetworks;

import androidx.recyclerview.widget.RecyclerView;

import ir.lanrodor.businessrobotandroid.databinding.ItemNumberSocialNetworkBinding;

import app.menu.MenuAdapter;

public final class SalesMenuShopViewHolder extends RecyclerView.ViewHolder {
    public final ItemNumberSocialNetworkBinding binding;
    public final MenuAdapter listener;
    public final static int viewType = 0;

    public SalesMenuShopViewHolder(MenuAdapter listener, ItemNumberSocialNetworkBinding binding) {
        super(binding.getRoot());
        this.listener = listener;
        this.binding = binding;
    }
}
