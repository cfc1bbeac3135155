package app.reply.statistics;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe callback bound to one SenderAndRepliesAdapter: rows swipe left or right. Its base fields
 * are set before the adapter is stored.
 */
public final class SenderSwipeCallback extends ItemTouchHelper.SimpleCallback {
    public final SenderAndRepliesAdapter adapter;

    public SenderSwipeCallback(SenderAndRepliesAdapter adapter) {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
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
