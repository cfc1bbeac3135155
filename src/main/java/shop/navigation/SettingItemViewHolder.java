/*
 * Holds one inflated setting row for SettingItemAdapter. It keeps the row's binding for filling in
 * text, and a reference to the adapter so the row's click handler can reach the adapter's
 * listener.
 */
package shop.navigation;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import ir.lanrodor.businessrobotandroid.databinding.ItemShopEssentialSettingBinding;

public final class SettingItemViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;

    public final SettingItemAdapter adapter;
    public final ItemShopEssentialSettingBinding binding;

    static {
        viewType = 0;
    }

    public SettingItemViewHolder(SettingItemAdapter settingItemAdapter, ItemShopEssentialSettingBinding binding) {
        super(binding.getRoot());
        this.adapter = settingItemAdapter;
        this.binding = binding;
    }
}
