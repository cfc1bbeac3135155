/*
 * Carries one Reply as a statistics action. Its equality, hash and text form all come from that
 * reply alone, so two instances that wrap equal replies compare equal.
 */
package app.reply.statistics;

import ir.lanrodor.core.model.Reply;
import kotlin.jvm.internal.Intrinsics;
import action.StatisticsAction;

public final class DeleteReplyAction extends StatisticsAction {
    public final Reply reply;

    public DeleteReplyAction(Reply reply) {
        this.reply = reply;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteReplyAction)) {
            return false;
        }
        // Intrinsics.areEqual handles null, so two actions that both hold a null reply still count
        // as equal.
        if (!Intrinsics.areEqual(this.reply, ((DeleteReplyAction) obj).reply)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reply.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DeleteReply(reply=");
        builder.append(this.reply);
        builder.append(')');
        return builder.toString();
    }
}
