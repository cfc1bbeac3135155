/*
 * Keeps the application Context and the PushMessagesDao together for push message storage, and the
 * constructor rejects a null for either argument with an exception that names it.
 */
package app.datastore;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.businessrobotandroid.data.local.db.inbox.PushMessagesDao;

public final class PushMessagesStore {
    public final Context context;
    public final PushMessagesDao pushMessagesDao;

    public PushMessagesStore(Application context, PushMessagesDao pushMessagesDao) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pushMessagesDao, "pushMessagesDao");
        this.context = context;
        this.pushMessagesDao = pushMessagesDao;
    }
}
