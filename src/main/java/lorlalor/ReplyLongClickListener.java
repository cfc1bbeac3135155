/*
 * Long-click handler for a fixed-reply row that captures the row index, the adapter and the
 * holder. When the row is not the adapter's selected position, it passes the row's text view and
 * item to the adapter's onLongClickListener.
 */
package lorlalor;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(this.clickListener, "this$0");
        Intrinsics.checkNotNullParameter(this.viewHolder, "$holder");
        Integer num = this.clickListener.selectedPosition;
        int i = this.index;
        // Long clicks on the currently selected reply are ignored.
        if (num == null || i != num.intValue()) {
            // The item is read at the captured index at the moment of the long click, not when the
            // listener was created.
            this.clickListener.onLongClickListener.invoke(this.viewHolder.binding.textReplyConstant, this.clickListener.items.get(this.index));
        }
        // Returning true consumes the long click every time, including when it was ignored, so no
        // normal click follows it.
        return true;
    }
}
