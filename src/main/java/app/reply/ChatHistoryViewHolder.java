/*
 * Holds one chat history row. Its binding stays null until ReplyAdapter assigns it right after
 * construction.
 */
package app.reply;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.lanrodor.businessrobotandroid.databinding.ItemChatHistoryBinding;

public final class ChatHistoryViewHolder extends RecyclerView.ViewHolder {
    public ItemChatHistoryBinding binding;

    public ChatHistoryViewHolder(View view) {
        super(view);
    }
}
