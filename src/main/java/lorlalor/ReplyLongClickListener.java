package lorlalor;

import android.view.View;

import f4.e_2;

/**
 * Forwards a long click to the adapter's long-click callback, passing the row's text view and item
 * at the captured index.
 */
public final class ReplyLongClickListener implements View.OnLongClickListener {
    public final FixedReplyAdapter clickListener;
    public final int index;
    public final ReplyViewHolder viewHolder;

    public ReplyLongClickListener(int index, FixedReplyAdapter clickListener, ReplyViewHolder viewHolder) {
        this.index = index;
        this.clickListener = clickListener;
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        e_2.k("this$0", this.clickListener);
        e_2.k("$holder", this.viewHolder);
        Integer num = this.clickListener.selectedPosition;
        int i = this.index;
        // Long clicks on the currently selected reply are ignored.
        if (num == null || i != num.intValue()) {
            this.clickListener.onLongClickListener.invoke(this.viewHolder.binding.textView, this.clickListener.items.get(this.index));
        }
        // Returning true consumes the long click even when it was ignored, so no ordinary click
        // follows it.
        return true;
    }
}
