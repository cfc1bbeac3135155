package app.reply.statistics;

import androidx.recyclerview.widget.k0_2;

/**
 * Lookup bound to one SenderAndRepliesAdapter. Its base fields are set before the adapter is
 * stored.
 */
public final class ReplySpanSizeLookup extends k0_2 {
    public final SenderAndRepliesAdapter adapter;

    public ReplySpanSizeLookup(SenderAndRepliesAdapter adapter) {
        a = -1;
        b = 12;
        c = 0;
        this.adapter = adapter;
    }
}
