package app.reply;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.MessageBinding;

public final class ChatHistoryViewHolder extends RecyclerView.ViewHolder {
    /**
     * Null until ReplyAdapter assigns it right after construction.
     */
    public MessageBinding binding;

    public ChatHistoryViewHolder(View view) {
        super(view);
    }
}
