package socialnetworks;

import androidx.recyclerview.widget.g2_2;

import databinding.ItemShopBinding;

import app.menu.MenuAdapter;

public final class SalesMenuShopViewHolder extends g2_2 {
    public final ItemShopBinding binding;
    public final MenuAdapter listener;
    public final static int viewType = 0;

    public SalesMenuShopViewHolder(MenuAdapter listener, ItemShopBinding binding) {
        // The binding's root view goes to the superclass; the binding and listener fields are set
        // only after that call returns.
        super(binding.getRoot());
        this.listener = listener;
        this.binding = binding;
    }
}
