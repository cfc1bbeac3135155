/*
 * Holds one non-null Android Context. The constructor throws at once if it is given null.
 */
package app.server.datastore;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
