/*
 * RecyclerView row holder whose ItemMessageBinding is not set by the constructor and must be
 * assigned before the row is bound.
 */
package app.autoreply;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.lanrodor.businessrobotandroid.databinding.ItemMessageBinding;

public final class AutoAnswerViewHolder extends RecyclerView.ViewHolder {
    public ItemMessageBinding replyItem;

    public AutoAnswerViewHolder(View view) {
        super(view);
    }
}
