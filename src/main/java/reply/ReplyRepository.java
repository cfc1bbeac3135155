/*
 * Wraps a ReplyLocalDataSource, which must be non-null at construction, as its only state.
 */
package reply;

import kotlin.jvm.internal.Intrinsics;

public final class ReplyRepository {
    public final ReplyLocalDataSource localDataSource;

    public ReplyRepository(ReplyLocalDataSource replyLocalDataSource2) {
        Intrinsics.checkNotNullParameter(replyLocalDataSource2, "replyLocalDataSource");
        this.localDataSource = replyLocalDataSource2;
    }
}
