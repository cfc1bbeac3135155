package shop.navigation;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.TextRowBinding;

public final class SettingItemViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;

    public final SettingItemAdapter adapter;
    public final TextRowBinding binding;

    static {
        viewType = 0;
    }

    /**
     * The binding root is cast to LinearLayout, so the row layout's root must be a LinearLayout or
     * this throws.
     */
    public SettingItemViewHolder(SettingItemAdapter settingItemAdapter, TextRowBinding binding) {
        super((LinearLayout) binding.root);
        this.adapter = settingItemAdapter;
        this.binding = binding;
    }
}
