/*
 * Wraps a Context as a statistics action for the CSV download, with equals, hashCode and toString
 * all built from that single context.
 */
package app.reply.statistics;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import action.StatisticsAction;

public final class DownloadCsvAction extends StatisticsAction {
    public final Context context;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadCsvAction)) {
            return false;
        }
        // The comparison handles null: two actions are equal exactly when their contexts are equal
        // or both are null.
        if (!Intrinsics.areEqual(this.context, ((DownloadCsvAction) obj).context)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.context.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DownloadCSV(context=");
        builder.append(this.context);
        builder.append(')');
        return builder.toString();
    }

    /**
     * The context is stored as given, and the constructor makes no null check.
     */
    public DownloadCsvAction(Context context) {
        this.context = context;
    }
}
