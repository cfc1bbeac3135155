package app.reply.statistics;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lookup bound to one SenderAndRepliesAdapter. Its base fields are set before the adapter is
 * stored.
 */
public final class ReplySpanSizeLookup extends ItemTouchHelper.SimpleCallback {
    public final SenderAndRepliesAdapter adapter;

    public ReplySpanSizeLookup(SenderAndRepliesAdapter adapter) {
        super(0, 12);
        this.adapter = adapter;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    /** A swiped sender row asks, through the adapter's menu actions, before its replies are deleted. */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        adapter.menuActions.invoke(position, adapter.getCurrentList().get(position));
    }
}
