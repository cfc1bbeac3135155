/*
 * Row holder for a fixed reply; FixedReplyAdapter.onCreateViewHolder sets binding right after
 * construction, and binding is null until then.
 */
package lorlalor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.lanrodor.businessrobotandroid.databinding.ItemFixedReplyBinding;

public final class ReplyViewHolder extends RecyclerView.ViewHolder {
    public ItemFixedReplyBinding binding;

    public ReplyViewHolder(View view) {
        super(view);
    }
}
