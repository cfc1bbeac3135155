/*
 * Shows Province rows in a RecyclerView, each with a name and a check box, and lets the list be
 * narrowed by a name filter. submitList records the full list in allProvinces and also displays
 * it. The filter builds a subset from allProvinces and displays it through the parent's
 * submitList, so the full list is kept. Binding a row wires two click listeners that report the
 * province and its new checked state to listener. submitList must be called before filtering, or
 * the filter works over an empty list.
 */
package app.provinces;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.reply.statistics.ItemDiffCallback;

import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.core.model.remote.sales_menu.province.Province;

import kotlin.jvm.functions.Function2;

import ir.lanrodor.businessrobotandroid.databinding.ProvinceItemBinding;

public final class ProvinceAdapter extends ListAdapter implements android.widget.Filterable {
    /**
     * One diff callback is shared by every adapter instance through this static field.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(2);
    /**
     * Receives the Province and a Boolean with its checked state each time a row is toggled from
     * its name or from its box.
     */
    public final Function2 listener;

    public ProvinceAdapter(Function2 menuReplyHandler) {
        super(diffCallback);
        this.listener = menuReplyHandler;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ProvinceViewHolder provinceViewHolder = (ProvinceViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(provinceViewHolder, "holder");
        Province province = (Province) getItem(i);
        // getItem returning null throws here, before any view is touched.
        Intrinsics.checkNotNull(province);
        ProvinceItemBinding provinceItemBinding = provinceViewHolder.binding;
        provinceItemBinding.nameText.setText(province.getName());
        CheckBox checkBox = provinceItemBinding.checkBox;
        checkBox.setChecked(province.isSelected());
        // The name row toggles the box itself; the box only reports its new state
        ProvinceClickListener provinceClickListener = new ProvinceClickListener(provinceItemBinding, provinceViewHolder.adapter, province);
        provinceItemBinding.nameText.setOnClickListener(provinceClickListener);
        checkBox.setOnClickListener(new ProvinceClickListener(provinceViewHolder.adapter, province, provinceItemBinding));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new ProvinceViewHolder(this, ProvinceItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    /** Every province last submitted; the name filter shows a part of it. */
    public java.util.List allProvinces = java.util.Collections.emptyList();

    @Override
    public final void submitList(java.util.List list) {
        // A null list is kept as an empty list so the filter can loop without a null check. The
        // parent still receives the null as it was given.
        this.allProvinces = list != null ? list : java.util.Collections.emptyList();
        super.submitList(list);
    }

    /** Keeps the provinces whose name contains the typed text; an empty text shows them all. */
    @Override
    public final android.widget.Filter getFilter() {
        return new android.widget.Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence text) {
                // A null text counts as empty, and the text is trimmed, so "  Teh " searches for
                // "Teh". A blank query matches every province.
                String query = text == null ? "" : text.toString().trim();
                java.util.ArrayList found = new java.util.ArrayList();
                for (Object item : allProvinces) {
                    // String.contains is case-sensitive, so the query "ab" does not match the name
                    // "Abc".
                    if (query.isEmpty() || ((Province) item).getName().contains(query)) {
                        found.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence text, FilterResults results) {
                // This calls the parent's submitList and not the override, so the filtered subset
                // is displayed while allProvinces stays the full list. Going through the override
                // would shrink the base list to the last result.
                ProvinceAdapter.super.submitList((java.util.List) results.values);
            }
        };
    }
}
