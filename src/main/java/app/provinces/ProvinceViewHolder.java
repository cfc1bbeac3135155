/*
 * Holds one province row's binding together with the adapter that created it, so the bind code can
 * build click listeners that report through that adapter.
 */
package app.provinces;

import androidx.recyclerview.widget.RecyclerView;

import ir.lanrodor.businessrobotandroid.databinding.ProvinceItemBinding;

public final class ProvinceViewHolder extends RecyclerView.ViewHolder {
    public final ProvinceAdapter adapter;
    public final ProvinceItemBinding binding;

    public ProvinceViewHolder(ProvinceAdapter provinceAdapter, ProvinceItemBinding provinceItemBinding) {
        super(provinceItemBinding.getRoot());
        this.adapter = provinceAdapter;
        this.binding = provinceItemBinding;
    }
}
