package app.push2;

import androidx.recyclerview.widget.RecyclerView;

import layouts.PushItemBinding;

public final class PushTextViewHolder extends RecyclerView.ViewHolder{
    public final PushItemBinding binding;


    /**
     * Keeps the binding so binding reaches this row's views without looking them up again.
     */
    public PushTextViewHolder(PushItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
