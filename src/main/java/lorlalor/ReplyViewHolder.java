package lorlalor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.PurchaseParams;

/**
 * binding is set right after construction in onCreateViewHolder, before any bind.
 */
public final class ReplyViewHolder extends RecyclerView.ViewHolder {
    public PurchaseParams binding;

    public ReplyViewHolder(View view) {
        super(view);
    }
}
