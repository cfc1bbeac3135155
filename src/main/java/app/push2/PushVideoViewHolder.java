/*
 * Holds the video row binding for push type 2; on bind the adapter sets its thumbnail and time and
 * attaches a play click listener.
 */
package app.push2;

import androidx.recyclerview.widget.RecyclerView;

import ir.lanrodor.businessrobotandroid.databinding.PushVideoHolderBinding;

public final class PushVideoViewHolder extends RecyclerView.ViewHolder{
public static final int NO_TYPE=0;
public final PushVideoHolderBinding binding;


public PushVideoViewHolder(PushVideoHolderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
    }
