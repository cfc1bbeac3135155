/*
 * Holds the text row binding for push messages; the adapter fills its text, title and time views
 * on bind.
 */
package app.push2;

import androidx.recyclerview.widget.RecyclerView;

import ir.lanrodor.businessrobotandroid.databinding.PushTextHolderBinding;

public final class PushTextViewHolder extends RecyclerView.ViewHolder{
    public final PushTextHolderBinding binding;


    public PushTextViewHolder(PushTextHolderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
