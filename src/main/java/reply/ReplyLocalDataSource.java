/*
 * Holds the ReplyDao given to the constructor, which rejects a null dao through Kotlin's parameter
 * check; this class makes no queries.
 */
package reply;

import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.businessrobotandroid.data.local.db.reply.ReplyDao;

public final class ReplyLocalDataSource {
    public final ReplyDao replyDao;

    public ReplyLocalDataSource(ReplyDao replyDao2) {
        Intrinsics.checkNotNullParameter(replyDao2, "replyDao");
        this.replyDao = replyDao2;
    }
}
