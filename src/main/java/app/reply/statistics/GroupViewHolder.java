/*
 * Holds one sender-group row. Its item view is the root of the row binding, and it keeps the
 * adapter whose actions the row's click listener calls.
 */
package app.reply.statistics;

import androidx.recyclerview.widget.RecyclerView;

import ir.lanrodor.businessrobotandroid.databinding.ItemMessageGroupBinding;

public final class GroupViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    public final SenderAndRepliesAdapter adapter;
    public final ItemMessageGroupBinding binding;

    static {
        viewType = 0;
    }

    public GroupViewHolder(SenderAndRepliesAdapter adapter, ItemMessageGroupBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
