package app.push2;

import androidx.recyclerview.widget.RecyclerView;

import layouts.PushItemBinding;

public final class PushVideoViewHolder extends RecyclerView.ViewHolder{
public static final int NO_TYPE=0;
public final PushItemBinding binding;


/**
 * Video rows reuse PushItemBinding; the adapter fills its three views in its own order.
 */
public PushVideoViewHolder(PushItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
    }
